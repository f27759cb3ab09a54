/*
 * Adds the headers of a RequestUri fixed at construction to every request. When that RequestUri
 * lacks the image-size header key, the headers come instead from ImageRequestUri.defaultValue,
 * built from it and the display metrics on each request.
 */
package com.naver.vibe.network.api.request.interceptor;

import com.naver.vibe.network.NetworkModule;
import com.naver.vibe.network.api.RequestUri;
import com.naver.vibe.network.api.request.image.ImageRequestUri;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class VibeImageSizeHeaderInterceptor implements Interceptor {

    private final RequestUri requestUri;

    public VibeImageSizeHeaderInterceptor(final RequestUri requestUri) {
        this.requestUri = requestUri;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        // A null RequestUri makes this interceptor a pass-through.
        if (requestUri == null) {
            return chain.proceed(chain.request());
        }

        RequestUri internalUri = requestUri;
        if (!requestUri.containsHeaderKey("X-NaverMusic-ImageTypeSizes")) {
            internalUri = ImageRequestUri.defaultValue(requestUri, NetworkModule.getDisplayMetrics());
        }

        final Request.Builder builder = chain.request().newBuilder();
        final Map<String, String> header = internalUri.getHeader();
        // Entries are appended, so a header already on the request keeps its value alongside the
        // new one.
        for (String key : header.keySet()) {
            builder.addHeader(key, header.get(key));
        }

        final Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
