/*
 * Checks the form that HttpParamsInterceptor sends. A page request with pageSize and pageNum goes
 * through the interceptor, and a second interceptor captures the body and answers 200 without any
 * network. The field lists are compared in order, both logged out and after setting a user id and
 * token. The sign is checked by recomputing the MD5 of the other sent fields, and time is checked
 * by name only because its value changes.
 */
package com.lannofen.interview;

import static org.junit.Assert.assertEquals;

import com.lannofen.interview.http.HttpParamsInterceptor;
import com.lannofen.interview.user.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class HttpParamsInterceptorTest {

    /**
     * Set by the capturing interceptor in send and read by signOfSent, so signOfSent must follow a
     * send.
     */
    private FormBody sent;

    @After
    public void tearDown() {
        // User is a shared singleton; exit undoes the login set in the test.
        User.getInstance().exit();
    }

    @Test
    public void signsTheSortedParametersWithTheLoginOnlyWhenLoggedIn() throws Exception {
        List<String> loggedOut = send();
        // pageNum is expected before pageSize although pageSize was added first, so the
        // interceptor must sort the fields by name.
        assertEquals(Arrays.asList("appId=1002", "pageNum=0", "pageSize=10", "sign=" + signOfSent(), "time", "version=1.0"),
                loggedOut);

        User.getInstance().setUserId("u1");
        User.getInstance().setToken("t1");
        List<String> loggedIn = send();
        // token and userId fall into sorted place between time and version.
        assertEquals(Arrays.asList("appId=1002", "pageNum=0", "pageSize=10", "sign=" + signOfSent(), "time", "token=t1",
                "userId=u1", "version=1.0"), loggedIn);
    }

    /**
     * Sends a page request through the interceptor and gives the form that leaves it, in order, the
     * time as its name alone.
     */
    private List<String> send() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpParamsInterceptor())
                .addInterceptor(chain -> {
                    // The cast assumes the interceptor's output is still a form body.
                    sent = (FormBody) chain.request().body();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                }).build();
        client.newCall(new Request.Builder().url("http://localhost/")
                .post(new FormBody.Builder().add("pageSize", "10").add("pageNum", "0").build()).build()).execute();
        List<String> fields = new ArrayList<>();
        for (int i = 0; i < sent.size(); i++) {
            // time differs on every call, so only its name is kept for the comparison.
            fields.add(sent.name(i).equals("time") ? "time" : sent.name(i) + "=" + sent.value(i));
        }
        return fields;
    }

    /**
     * The MD5 of the sent fields but the sign, as key=value joined by &.
     */
    private String signOfSent() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < sent.size(); i++) {
            // Every field except sign is joined in sent order, for example
            // appId=1002&pageNum=0&pageSize=10&time=<value>&version=1.0.
            if (!sent.name(i).equals("sign")) {
                text.append(text.length() == 0 ? "" : "&").append(sent.name(i)).append('=').append(sent.value(i));
            }
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        // Read as a positive BigInteger and padded with %032x, this gives the same 32 lower-case
        // hex characters as a byte-by-byte encoding, leading zeros kept.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
