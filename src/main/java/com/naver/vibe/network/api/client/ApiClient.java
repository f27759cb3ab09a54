/*
 * Contract for a client that turns a supplied OkHttp builder into a configured Retrofit builder
 * and then builds it.
 */
package com.naver.vibe.network.api.client;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public interface ApiClient {
    Retrofit.Builder builder(OkHttpClient.Builder okHttpClientBuilder);

    Retrofit build();
}
