/*
 * Client for plain URL requests. Its base URL is only the scheme and host of the target. It keeps
 * cookies through NaverLoginCookieJar, sets 15-second timeouts and adds gzip, with no token
 * authentication or error logging.
 */
package com.naver.vibe.network.api.client;

import com.naver.vibe.network.api.RequestUri;
import com.naver.vibe.network.api.request.interceptor.GzipInterceptor;
import com.naver.vibe.network.api.request.interceptor.NaverLoginCookieJar;
import com.naver.vibe.network.api.response.ResponseConverterMapperFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class UrlClient extends RestUrlApiClient {

    public UrlClient(RequestUri uri) {
        super(uri);
    }

    @Override
    public Retrofit.Builder builder(OkHttpClient.Builder okHttpClientBuilder) {

        // Each built client gets a new jar instance, so any cookies it holds are tied to that jar
        // instance, as far as this class is concerned.
        okHttpClientBuilder.cookieJar(new NaverLoginCookieJar());

        okHttpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(15, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(new GzipInterceptor());

        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(ResponseConverterMapperFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClientBuilder.build());
    }
}
