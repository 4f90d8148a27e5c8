/*
 * Builds the single HttpApi on first use. Gson converts the bodies, and RxJava2 call adapters let
 * the API's methods return observables.
 */
package com.lannofen.interview.http;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one HttpApi, made on HttpConfig.BASE_URL when it is first asked for; every request
 * goes through HttpParamsInterceptor.
 */
public class HttpManager {

    private static HttpManager instance;

    /**
     * Final and made in the constructor, so every caller of getHttpApi gets the same proxy and
     * client.
     */
    private final HttpApi httpApi;

    private HttpManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpParamsInterceptor())
                .build();
        httpApi = new Retrofit.Builder()
                .baseUrl(HttpConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi.class);
    }

    /**
     * synchronized, so threads that ask at the same time still end up with one instance.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }
}
