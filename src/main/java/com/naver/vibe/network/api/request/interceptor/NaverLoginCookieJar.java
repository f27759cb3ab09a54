/*
 * Supplies cookies for each request by parsing the current token string as a cookie header and
 * giving every resulting cookie the request's host as its domain. Cookies arriving in responses
 * are ignored. When RequestHeaderUtils.checkValue rejects the token, no cookies are sent.
 */
package com.naver.vibe.network.api.request.interceptor;

import com.naver.vibe.network.NetworkModule;
import com.naver.vibe.network.utils.RequestHeaderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;

public class NaverLoginCookieJar implements CookieJar {

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        String token = NetworkModule.getRuntimeDataDispatcher().getToken();
        if (RequestHeaderUtils.checkValue(token)) {
            return parseCookies(url, token);
        }
        return Collections.emptyList();
    }

    /**
     * Walks the string pair by pair: either ';' or ',' ends a pair, and the first '=' splits the
     * name from the value. For example, a=1; b="2",c gives a=1, then b=2 with its quotes stripped,
     * then c with an empty value. Names starting with $ are skipped.
     */
    private List<Cookie> parseCookies(HttpUrl url, String cookiesString) {
        List<Cookie> cookies = new ArrayList<>();
        int pos = 0;
        int limit = cookiesString.length();
        while (pos < limit) {
            int pairEnd = Util.delimiterOffset(cookiesString, pos, limit, ";,");
            int equalsSign = Util.delimiterOffset(cookiesString, pos, pairEnd, '=');
            String name = Util.trimSubstring(cookiesString, pos, equalsSign);
            if (name.startsWith("$")) {
                pos = pairEnd + 1;
                continue;
            }

            String value = equalsSign < pairEnd
                    ? Util.trimSubstring(cookiesString, equalsSign + 1, pairEnd)
                    : "";
            if (value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1); // Remove surrounding quotes.
            }
            // Only name, value and domain are set; no expiry or secure flag is given.
            Cookie cookie = new Cookie.Builder().name(name).value(value).domain(url.host()).build();
            cookies.add(cookie);
            pos = pairEnd + 1;
        }
        return cookies;
    }
}
