/*
 * Replaces each outgoing request's URL with the string a subclass returns from getEncryptUrl,
 * which receives the full original URL. The rebuilt request then goes on down the chain, with
 * method, headers and body carried over by newBuilder.
 */
package com.naver.vibe.network.api.request.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HmacInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        String encryptUrl = getEncryptUrl(originRequest.url().toString());
        Request signRequest = originRequest.newBuilder().url(encryptUrl).build();
        return chain.proceed(signRequest);
    }

    public abstract String getEncryptUrl(String url);
}
