/*
 * Retrofit client for the share API, with 15-second timeouts, a share-specific header interceptor,
 * gzip and error logging, the project converter and the RxJava2 adapter.
 */
package com.naver.vibe.network.api.client;

import com.naver.vibe.network.api.RequestUri;
import com.naver.vibe.network.api.request.interceptor.ApiErrorLoggingInterceptor;
import com.naver.vibe.network.api.request.interceptor.GzipInterceptor;
import com.naver.vibe.network.api.request.interceptor.LineMusicShareHeaderInterceptor;
import com.naver.vibe.network.api.response.ResponseConverterMapperFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class LineMusicShareApiClient extends RestApiClient {
    public LineMusicShareApiClient(RequestUri uri) {
        super(uri);
    }

    @Override
    public Retrofit.Builder builder(OkHttpClient.Builder okHttpClientBuilder) {
        okHttpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(15, TimeUnit.SECONDS);
        // No token authenticator or auth header interceptor is installed, so a 401 is handed back
        // to the caller instead of being retried by OkHttp.
        okHttpClientBuilder.addInterceptor(new LineMusicShareHeaderInterceptor());
        okHttpClientBuilder.addInterceptor(new GzipInterceptor());
        // Added last, so it is the innermost application interceptor and sees each request after
        // the header and gzip steps.
        okHttpClientBuilder.addInterceptor(new ApiErrorLoggingInterceptor());

        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(ResponseConverterMapperFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClientBuilder.build());
    }
}
