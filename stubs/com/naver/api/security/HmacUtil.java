// Stand-in for the maker's URL-signing helper (com.naver.api.security.HmacUtil), never fetched: a
// URL is signed with HmacSHA1 over the URL and a timestamp, both appended as query parameters
// (msgpad = the time in ms, md = the Base64 digest).
package com.naver.api.security;

import android.util.Base64;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacUtil {
    private static final String ALGORITHM = "HmacSHA1";

    private HmacUtil() {
    }

    public static Mac getMac(String key) throws Exception {
        Mac mac = Mac.getInstance(ALGORITHM);
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
        return mac;
    }

    public static String makeEncryptUrl(Mac mac, String url) throws Exception {
        String msgpad = String.valueOf(System.currentTimeMillis());
        byte[] digest;
        synchronized (mac) {
            digest = mac.doFinal((url + msgpad).getBytes(StandardCharsets.UTF_8));
        }
        String md = Base64.encodeToString(digest, Base64.NO_WRAP);
        return url + (url.indexOf('?') < 0 ? '?' : '&')
                + "msgpad=" + msgpad + "&md=" + URLEncoder.encode(md, "UTF-8");
    }
}
