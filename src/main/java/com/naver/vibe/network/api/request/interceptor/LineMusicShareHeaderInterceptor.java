/*
 * Adds headers to every request like the token-header interceptor does, but names the channel
 * header channelId and always adds a JSON Content-Type. It sends the token only as a Bearer
 * Authorization value, never under a separate raw header.
 */
package com.naver.vibe.network.api.request.interceptor;

import com.naver.vibe.network.NetworkModule;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LineMusicShareHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = buildUpon(request).build();

        return chain.proceed(request);
    }

    /**
     * Language and country of the default locale joined by a hyphen, e.g. en-US.
     */
    private String getLanguageCountryCode() {
        return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
    }

    public Request.Builder buildUpon(Request request) {
        String token = NetworkModule.getRuntimeDataDispatcher().getToken();
        // The token is read anew for each request; when it is null, only the Authorization header
        // is left out and the other five stay the same. addHeader appends, so an existing header
        // of the same name is duplicated, not replaced.
        if (token == null) {
            return request.newBuilder()
                    .addHeader("channelId", NetworkModule.getAppId())
                    .addHeader("Content-Type", "application/json")
                    .addHeader("accept-encoding", "gzip, deflate")
                    .addHeader("User-Agent", NetworkModule.getUserAgent())
                    .addHeader("X-Vibe-LanguageCountryCode", this.getLanguageCountryCode());
        }
        else {
            return request.newBuilder()
                    .addHeader("channelId", NetworkModule.getAppId())
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("accept-encoding", "gzip, deflate")
                    .addHeader("User-Agent", NetworkModule.getUserAgent())
                    .addHeader("X-Vibe-LanguageCountryCode", this.getLanguageCountryCode());
        }
    }
}
