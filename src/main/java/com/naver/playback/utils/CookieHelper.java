package com.naver.playback.utils;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Reads and clears the cookies the app's web views and sign-in share with the API requests.
 */
public class CookieHelper {

    /**
     * @return the Cookie header value stored for the url, or null.
     */
    public static String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    public static void clearCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
