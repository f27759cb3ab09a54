package com.naver.vibe.network.api.request.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

/**
 * Unzips gzip-encoded answers. The header interceptors ask for gzip themselves, and OkHttp then
 * leaves the body compressed, so this does what OkHttp would otherwise do: the body is read through
 * a GzipSource and the encoding and length headers are dropped.
 */
public class GzipInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null || !"gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .body(ResponseBody.create(body.contentType(), -1L,
                        Okio.buffer(new GzipSource(body.source()))))
                .build();
    }
}
