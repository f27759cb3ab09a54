/*
 * Profile endpoints whose URIs are fixed strings rather than built from a host and a path.
 */
package com.naver.vibe.network.api;

import android.net.Uri;

/**
 * URIs which can be used only with web cookie. Currently handled as string url
 *
 */
public enum WebCookieBasedUriAuthority implements ApiAuthority {

    PROFILE_GET_USER(VibeApiClientType.URI_PROFILE, ""),

    PROFILE_MODIFY_USER(VibeApiClientType.URI_PROFILE, "");

    private final ApiClientType apiType;
    private final String url;

    WebCookieBasedUriAuthority(ApiClientType apiType, String url) {
        this.apiType = apiType;
        this.url = url;
    }

    @Override
    public ApiClientType getType() {
        return apiType;
    }

    @Override
    public Uri toUri() {
        // Parses the stored string as is; neither the scheme nor the host depends on
        // NetworkModule.
        return Uri.parse(url);
    }

    @Override
    public boolean isHttpsSupported() {
        // Always false, so ApiHost.isHttpsSupported reports false for these entries whatever the
        // module setting.
        return false;
    }
}
