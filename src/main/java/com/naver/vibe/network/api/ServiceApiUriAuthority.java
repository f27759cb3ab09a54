/*
 * Enumerates the service's API endpoints and builds each one's base Uri. All four entries share
 * the same host, the path segment api and HTTPS support; they differ only in client type. toUri
 * chooses the scheme through ApiHost, which also consults NetworkModule's HTTPS switch.
 */
package com.naver.vibe.network.api;

import android.net.Uri;
import android.text.TextUtils;

import com.naver.vibe.network.api.client.LineMusicApiClientType;

/**
 * URIs that already created and are used by the service.
 *
 */
public enum ServiceApiUriAuthority implements ApiAuthority {

    API(LineMusicApiClientType.API_LINE_MUSIC, "music.example", "api", true),

    LIKE_API(LineMusicApiClientType.API_LINE_MUSIC_LIKE, "music.example", "api", true),

    SHARE_API(LineMusicApiClientType.API_LINE_MUSIC_SHARE, "music.example", "api", true),

    OCR_API(LineMusicApiClientType.API_LINE_MUSIC_OCR, "music.example", "api", true);

    private final ApiClientType apiType;
    private final String host;
    private final String apiPath;
    private final boolean isHttpsSupported;

    ServiceApiUriAuthority(ApiClientType apiType, String host, String apiPath, boolean isHttpsSupported) {
        this.apiType = apiType;
        this.host = host;
        this.apiPath = apiPath;
        this.isHttpsSupported = isHttpsSupported;
    }

    @Override
    public boolean isHttpsSupported() {
        return isHttpsSupported;
    }

    @Override
    public ApiClientType getType() {
        return apiType;
    }

    @Override
    public Uri toUri() {
        // The system property vibe.api.base, when set, points every entry at a local stand-in.
        String localBase = System.getProperty("vibe.api.base");
        if (localBase != null)
            return Uri.parse(localBase);

        String scheme = ApiHost.isHttpsSupported(this)
                ? ApiUriScheme.HTTPS
                : ApiUriScheme.HTTP;

        final Uri.Builder builder = new Uri.Builder();
        builder.scheme(scheme);
        builder.authority(host);
        // An empty path leaves the Uri at the bare authority instead of adding an empty segment.
        if (!TextUtils.isEmpty(apiPath))
            builder.appendPath(apiPath);

        return builder.build();
    }
}
