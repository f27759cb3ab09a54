/*
 * Adds client identification headers to every request. The token is read from the runtime data
 * dispatcher on each call, so a changed token applies from the next request. buildUpon is public
 * and returns the unbuilt builder, which intercept then builds and sends.
 */
package com.naver.vibe.network.api.request.interceptor;

import com.naver.vibe.network.NetworkModule;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LineMusicHeaderInterceptor implements Interceptor {

    /**
     * Name of the extra header that carries the raw token; it is set by whoever constructs the
     * interceptor.
     */
    private String tokenHeaderName;

    public LineMusicHeaderInterceptor(String tokenHeaderName) {
        this.tokenHeaderName = tokenHeaderName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = buildUpon(request).build();

        return chain.proceed(request);
    }

    /**
     * Joins the default locale's language and country with a hyphen, e.g. en and US give en-US; a
     * locale without a country gives en-.
     */
    private String getLanguageCountryCode() {
        return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
    }

    public Request.Builder buildUpon(Request request) {
        String token = NetworkModule.getRuntimeDataDispatcher().getToken();
        // Without a token, only the channel, encoding, user-agent and locale headers are added.
        // With a token, it is sent twice: raw under tokenHeaderName and as a Bearer Authorization
        // value. addHeader appends, so headers already on the request are kept alongside.
        if (token == null) {
            return request.newBuilder()
                    .addHeader("CHANNEL-ID", NetworkModule.getAppId())
                    .addHeader("accept-encoding", "gzip, deflate")
                    .addHeader("User-Agent", NetworkModule.getUserAgent())
                    .addHeader("X-Vibe-LanguageCountryCode", this.getLanguageCountryCode());
        }
        else {
            return request.newBuilder()
                    .addHeader(tokenHeaderName, token)
                    .addHeader("CHANNEL-ID", NetworkModule.getAppId())
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("accept-encoding", "gzip, deflate")
                    .addHeader("User-Agent", NetworkModule.getUserAgent())
                    .addHeader("X-Vibe-LanguageCountryCode", this.getLanguageCountryCode());
        }
    }
}
