/*
 * OkHttp authenticator that retries a rejected request once with a new access token. It reads the
 * old token from the request header, blocks while LoginManager refreshes it, and resends the
 * request with the new value.
 */
package com.naver.vibe.network.api.request.auth;

import android.text.TextUtils;

import com.naver.vibe.login.LoginManager;

import javax.annotation.Nullable;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class LineTokenRefreshAuthenticator implements Authenticator {

    @Nullable
    private final Runnable refreshCallback;
    private final String headerKey;

    /**
     * Set after the first successful refresh and never reset, so one instance retries at most once
     * in its lifetime; later rejections are not retried.
     */
    private boolean refreshed = false;

    public LineTokenRefreshAuthenticator(String headerKey, @Nullable Runnable refreshCallback) {
        this.headerKey = headerKey;
        this.refreshCallback = refreshCallback;
    }

    public LineTokenRefreshAuthenticator(String headerKey) {
        this(headerKey, null);
    }

    @Nullable
    @Override
    public Request authenticate(@Nullable Route route, Response response) {
        // Requests whose Token-Refresh header is "ignored" are never retried.
        if ("ignored".equals(response.request().header("Token-Refresh"))) {
            return null;
        }
        String prevToken = response.request().header(headerKey);
        // Without a previous token there is nothing to refresh, so the request is not retried.
        if (prevToken != null && !prevToken.isEmpty()) {
            if (!refreshed) {
                // Blocks the OkHttp thread until the refresh finishes; an empty default comes back
                // if it completes with no value.
                String token = LoginManager.getInstance().refreshAuthenticationToken(prevToken, refreshCallback).blockingGet("");
                if (!TextUtils.isEmpty(token)) {
                    refreshed = true;
                    return response.request().newBuilder()
                            .header(headerKey, token)
                            .build();
                }
            }
        }
        // Returning null makes OkHttp stop and deliver the failed response.
        return null;
    }
}
