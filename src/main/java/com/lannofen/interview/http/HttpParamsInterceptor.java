/*
 * OkHttp interceptor that turns every request into a signed form POST. Common fields and the
 * original form fields go into a key-sorted map. The map is joined into a string and hashed with
 * MD5Utils.md5 to make a sign field, and the map is then rebuilt as the new body.
 */
package com.lannofen.interview.http;

import android.text.TextUtils;

import com.lannofen.interview.security.MD5Utils;
import com.lannofen.interview.user.User;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //1 获取原始请求
        Request originRequest = chain.request();
        //2 包装原始请求并返回新的请求
        TreeMap<String, String> treeMap = new TreeMap<>();
        // These three fields are always present, so the map is never empty and the trailing-'&'
        // removal below always has a character to delete.
        treeMap.put("version", "1.0");
        treeMap.put("appId", "1002");
        treeMap.put("time", System.currentTimeMillis() + "");
        if (User.getInstance().isLogin()) {
            treeMap.put("userId", User.getInstance().getUserId());
            treeMap.put("token", User.getInstance().getToken());
        }
        RequestBody originRequestBody = originRequest.body();
        // A request field with the same name as a common field replaces it, because it is put
        // later. Bodies that are not FormBody contribute no fields but are still replaced by the
        // new form body.
        if (originRequestBody instanceof FormBody) {
            FormBody originFormBody = (FormBody) originRequestBody;
            for (int i = 0; i < originFormBody.size(); i++) {
                treeMap.put(originFormBody.name(i), originFormBody.value(i));
            }
        }
        StringBuilder sb = new StringBuilder();
        // TreeMap iterates in ascending key order, so the signed string is deterministic, for
        // example appId=...&pageNum=0&pageSize=10&time=...&version=1.0.
        for (String key : treeMap.keySet()) {
            sb.append(key);
            sb.append("=");
            sb.append(treeMap.get(key));
            sb.append("&");
        }
        sb.deleteCharAt(sb.length() - 1);
        // sign is added after the string is built, so it is never part of its own input.
        treeMap.put("sign", MD5Utils.md5(sb.toString()));
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : treeMap.keySet()) {
            // Empty values are signed but left out of the body.
            if (!TextUtils.isEmpty(treeMap.get(key))) {
                builder.add(key, treeMap.get(key));
            }
        }
        RequestBody requestBody = builder.build();
        // The method is forced to POST whatever the original method was.
        Request newRequest = originRequest.newBuilder().post(requestBody).build();
        //3 用chain将request发送
        return chain.proceed(newRequest);

    }
}
