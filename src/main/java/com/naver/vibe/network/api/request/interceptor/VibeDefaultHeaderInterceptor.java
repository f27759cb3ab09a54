package com.naver.vibe.network.api.request.interceptor;

import com.naver.vibe.network.NetworkModule;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The headers every request of the app carries, without any sign-in token: app id, user agent and
 * the device's language and country (e.g. "ko-KR").
 */
public class VibeDefaultHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("CHANNEL-ID", NetworkModule.getAppId())
                .header("User-Agent", NetworkModule.getUserAgent())
                .header("X-Vibe-LanguageCountryCode",
                        Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry())
                .build());
    }
}
