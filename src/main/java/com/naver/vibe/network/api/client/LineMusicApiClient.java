/*
 * Retrofit client for the main music API. It takes the builder handed in by RestApiClient and sets
 * 15-second connect and read timeouts. It adds token authentication, a header interceptor, gzip
 * and error logging. It then returns a Retrofit builder over the resulting client, with the
 * project's response converter and the RxJava2 call adapter.
 */
package com.naver.vibe.network.api.client;

import com.naver.vibe.network.api.RequestUri;
import com.naver.vibe.network.api.request.auth.AuthTokenModuleInjector;
import com.naver.vibe.network.api.request.interceptor.ApiErrorLoggingInterceptor;
import com.naver.vibe.network.api.request.interceptor.GzipInterceptor;
import com.naver.vibe.network.api.response.ResponseConverterMapperFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class LineMusicApiClient extends RestApiClient {

    public LineMusicApiClient(RequestUri uri) {
        super(uri);
    }

    @Override
    public Retrofit.Builder builder(OkHttpClient.Builder okHttpClientBuilder) {
        okHttpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(15, TimeUnit.SECONDS);
        // OkHttp consults the authenticator when a response comes back 401, letting it either
        // supply a retried request or give up.
        okHttpClientBuilder.authenticator(AuthTokenModuleInjector.getInstance()
                .createAuthenticator());
        okHttpClientBuilder.addInterceptor(AuthTokenModuleInjector.getInstance()
                .createHeaderInterceptor());
        // Application interceptors run in the order they are added, so the auth header interceptor
        // handles each request before gzip, and error logging comes last.
        okHttpClientBuilder.addInterceptor(new GzipInterceptor());
        okHttpClientBuilder.addInterceptor(new ApiErrorLoggingInterceptor());
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(ResponseConverterMapperFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClientBuilder.build());
    }
}
