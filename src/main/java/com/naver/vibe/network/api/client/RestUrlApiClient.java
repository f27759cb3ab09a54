package com.naver.vibe.network.api.client;

import android.net.Uri;

import com.naver.vibe.network.api.RequestUri;

public abstract class RestUrlApiClient extends RestApiClient {
    public RestUrlApiClient(RequestUri uri) {
        super(uri);
    }

    @Override
    public String getBaseUrl() {
        final Uri uri = getRequestUri().toUri();
        return uri.getScheme() + "://" + uri.getHost() + "/";
    }
}
