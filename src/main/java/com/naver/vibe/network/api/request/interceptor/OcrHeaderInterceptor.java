/*
 * Adds just two headers to each request, the locale code (language-country, such as en-US) and the
 * user agent; existing headers stay in place because addHeader appends.
 */
package com.naver.vibe.network.api.request.interceptor;

import com.naver.vibe.network.NetworkModule;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OcrHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = buildUpon(request).build();

        return chain.proceed(request);
    }

    private String getLanguageCountryCode() {
        return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
    }

    public Request.Builder buildUpon(Request request) {
        return request.newBuilder()
                .addHeader("X-Vibe-LanguageCountryCode", this.getLanguageCountryCode())
                .addHeader("User-Agent", NetworkModule.getUserAgent());
    }
}
