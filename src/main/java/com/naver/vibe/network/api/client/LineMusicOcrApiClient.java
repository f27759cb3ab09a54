/*
 * Retrofit client for the OCR upload API. It matches the main music client but uses 30-second
 * connect and read timeouts and has no gzip interceptor. It keeps token authentication, the header
 * interceptor and error logging.
 */
package com.naver.vibe.network.api.client;

import com.naver.vibe.network.api.RequestUri;
import com.naver.vibe.network.api.request.auth.AuthTokenModuleInjector;
import com.naver.vibe.network.api.request.interceptor.ApiErrorLoggingInterceptor;
import com.naver.vibe.network.api.response.ResponseConverterMapperFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class LineMusicOcrApiClient extends RestApiClient {
    public LineMusicOcrApiClient(RequestUri uri) {
        super(uri);
    }

    @Override
    public Retrofit.Builder builder(OkHttpClient.Builder okHttpClientBuilder) {
        // Twice the 15 seconds used by the other music clients, giving these requests more time
        // before OkHttp gives up with a timeout.
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.authenticator(AuthTokenModuleInjector.getInstance()
                .createAuthenticator());
        okHttpClientBuilder.addInterceptor(AuthTokenModuleInjector.getInstance()
                .createHeaderInterceptor());
        // Unlike the other music clients, no GzipInterceptor is added, so bodies pass through
        // without that step.
        okHttpClientBuilder.addInterceptor(new ApiErrorLoggingInterceptor());
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(ResponseConverterMapperFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClientBuilder.build());
    }
}
