/*
 * Builds the HTTP header map for music requests from an optional cookie and a user agent taken
 * from the global Sori configuration.
 */
package com.naver.audio.service.music;

import android.text.TextUtils;

import com.naver.audio.NaverMusicSettings;
import com.naver.audio.Sori;

import java.util.HashMap;

public class MusicRequestHeader {
    private static final String HEADER_KEY_USER_AGENT = "User-Agent";
    private static final String HEADER_KEY_COOKIE = "Cookie";

    /**
     * Returns a new map on each call. For a null or empty cookie it holds only User-Agent; for
     * "a=b" it holds both Cookie and User-Agent.
     */
    public static HashMap<String, String> getDefaultHeader( String cookie) {
        HashMap<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(cookie)) {
            headers.put(HEADER_KEY_COOKIE, cookie);
        }
        headers.put(HEADER_KEY_USER_AGENT, getUserAgent());
        return headers;
    }


    private static String getUserAgent() {
        // Throws IllegalStateException when the configuration has no music settings, so headers
        // can't be built before those settings exist.
        NaverMusicSettings naverMusicSettings = Sori.getConfiguration().getNaverMusicSettings();
        if (naverMusicSettings == null) {
            throw new IllegalStateException("naverMusicSettings == null");
        }
        return naverMusicSettings.getUserAgent();
    }
}
