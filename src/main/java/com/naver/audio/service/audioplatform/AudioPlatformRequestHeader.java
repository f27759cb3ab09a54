/*
 * Builds a new mutable header map on every call, so callers may add to it without affecting each
 * other.
 */
package com.naver.audio.service.audioplatform;

import android.text.TextUtils;

import com.naver.audio.NaverMusicSettings;
import com.naver.audio.Sori;

import java.util.HashMap;

/**
 * Headers of the audio platform requests: the user's cookie and the app's User-Agent.
 */
public class AudioPlatformRequestHeader {

    public static HashMap<String, String> getDefaultHeader(String cookie) {
        HashMap<String, String> headers = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so neither adds a Cookie header.
        if (!TextUtils.isEmpty(cookie)) {
            headers.put("Cookie", cookie);
        }
        NaverMusicSettings settings = Sori.getConfiguration().getNaverMusicSettings();
        // User-Agent is added only when music settings exist and have a non-null agent; otherwise
        // the header is left out rather than sent empty.
        if (settings != null && settings.getUserAgent() != null) {
            headers.put("User-Agent", settings.getUserAgent());
        }
        return headers;
    }
}
