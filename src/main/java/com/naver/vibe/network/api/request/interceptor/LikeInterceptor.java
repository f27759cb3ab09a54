/*
 * Adds the fixed pool and serviceId query parameters and a fixed Referer header to every request
 * before sending it on.
 */
package com.naver.vibe.network.api.request.interceptor;

import com.naver.vibe.util.KeyValuePair;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LikeInterceptor implements Interceptor {

    private static final KeyValuePair serviceIdParam = KeyValuePair.create("serviceId", "MUSIC");
    private static final KeyValuePair poolParam = KeyValuePair.create("pool", "common");
    private static final KeyValuePair refererHeader = KeyValuePair.create("Referer", "http://music.example/android");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        // addQueryParameter appends, so a request that already has pool or serviceId ends up with
        // two values under that name.
        HttpUrl url = originRequest.url().newBuilder()
                .addQueryParameter(poolParam.first, poolParam.second)
                .addQueryParameter(serviceIdParam.first, serviceIdParam.second)
                .build();
        // addHeader likewise appends rather than replacing an existing Referer.
        Request newRequest = originRequest.newBuilder().url(url)
                .addHeader(refererHeader.first, refererHeader.second)
                .build();
        return chain.proceed(newRequest);
    }
}
