package com.cytavex.androidside.api;

import com.cytavex.androidside.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older version's Retrofit client (AppController.getApiInterface creates ApiInterface on it).
 * Written from its caller: one Retrofit per process on the backend that the built API client uses
 * (BuildConfig.API_BASE_URL, the system property cytavex.api.baseUrl), with Gson and RxJava 2.
 */
public class RetrofitClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            String baseUrl = System.getProperty(BuildConfig.API_BASE_URL_PROPERTY, BuildConfig.API_BASE_URL);
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new IllegalStateException("The API base URL is not set (system property cytavex.api.baseUrl)");
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
