/*
 * Retrofit client for the like API. It uses the same token authenticator and header interceptor as
 * the main music client, plus LikeInterceptor. No timeouts are set, so the values of the builder
 * it receives stay in force. For bodies it uses Gson, limited to @Expose fields, instead of the
 * project converter.
 */
package com.naver.vibe.network.api.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.naver.vibe.network.api.RequestUri;
import com.naver.vibe.network.api.request.auth.AuthTokenModuleInjector;
import com.naver.vibe.network.api.request.interceptor.ApiErrorLoggingInterceptor;
import com.naver.vibe.network.api.request.interceptor.GzipInterceptor;
import com.naver.vibe.network.api.request.interceptor.LikeInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LineMusicLikeApiClient extends RestApiClient {
    public LineMusicLikeApiClient(RequestUri uri) {
        super(uri);
    }

    @Override
    public Retrofit.Builder builder(OkHttpClient.Builder okHttpClientBuilder) {
        okHttpClientBuilder.authenticator(AuthTokenModuleInjector.getInstance()
                .createAuthenticator());
        okHttpClientBuilder.addInterceptor(AuthTokenModuleInjector.getInstance()
                .createHeaderInterceptor());
        // Added after the auth header interceptor and before gzip and error logging; interceptors
        // apply in insertion order, so that is the order each request passes through them.
        okHttpClientBuilder.addInterceptor(new LikeInterceptor());
        okHttpClientBuilder.addInterceptor(new GzipInterceptor());
        okHttpClientBuilder.addInterceptor(new ApiErrorLoggingInterceptor());

        // Only fields marked @Expose are written or read, so a model field without the annotation
        // is skipped in both directions and stays at its default after parsing.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClientBuilder.build());
    }
}
