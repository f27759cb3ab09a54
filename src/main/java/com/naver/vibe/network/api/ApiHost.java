/*
 * Combines an ApiAuthority with NetworkModule's HTTPS switch and wraps the authority's Uri for
 * requests.
 */
package com.naver.vibe.network.api;

import com.naver.vibe.network.NetworkModule;

@SuppressWarnings("WeakerAccess")
public class ApiHost {

    /**
     * True only when both the authority and the module allow HTTPS. It throws before
     * NetworkModule.init.
     */
    public static boolean isHttpsSupported(ApiAuthority apiAuthority) {
        if (!apiAuthority.isHttpsSupported())
            return false;
        if (NetworkModule.isHttpsDisabled())
            return false;

        return true;
    }

    public static RequestUri getRequestUri(ApiAuthority api) {
        return new RequestUri(api.toUri());
    }
}
