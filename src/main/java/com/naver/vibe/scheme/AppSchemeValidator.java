package com.naver.vibe.scheme;

import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks a URI before the app acts on it. A URI passes only when it is hierarchical
 * (scheme://host...), its scheme is exactly one the caller allows, and it names a plain host with
 * no user info. Web links may carry a port; every other scheme must have the bare host as its
 * whole authority, since that is the name the scheme factory looks up.
 */
public class AppSchemeValidator {

    /**
     * The schemes UriSchemeFactoryFacade knows how to run.
     */
    private static final String[] DEFAULT_SCHEMES = {
            AppSchemeConst.APP_SCHEME,
            AppSchemeConst.HTTP_SCHEME,
            AppSchemeConst.HTTPS_SCHEME,
            AppSchemeConst.LINE_APP_SCHEME,
            AppSchemeConst.MARKET_SCHEME,
            AppSchemeConst.INTENT_SCHEME
    };

    private static final Pattern HOST = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9._-]*[A-Za-z0-9])?");

    public static boolean verifyUri(Uri uri) {
        return verifyUri(uri, DEFAULT_SCHEMES);
    }

    public static boolean verifyUri(Uri uri, String... allowedSchemes) {
        if (uri == null || !uri.isHierarchical() || !isAllowedScheme(uri.getScheme(), allowedSchemes)) {
            return false;
        }

        String host = uri.getHost();
        if (TextUtils.isEmpty(host) || !HOST.matcher(host).matches() || uri.getUserInfo() != null) {
            return false;
        }

        return isWebScheme(uri.getScheme()) || host.equals(uri.getAuthority());
    }

    private static boolean isAllowedScheme(String scheme, String... allowedSchemes) {
        if (scheme == null || allowedSchemes == null) {
            return false;
        }

        for (String allowed : allowedSchemes) {
            if (scheme.equals(allowed)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWebScheme(String scheme) {
        return AppSchemeConst.HTTP_SCHEME.equals(scheme) || AppSchemeConst.HTTPS_SCHEME.equals(scheme);
    }
}
