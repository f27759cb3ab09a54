package com.naver.playback.utils;

import android.view.KeyEvent;

public class MediaButtonUtils {

    /**
     * @return the key name for logging, e.g. "KEYCODE_MEDIA_PLAY_PAUSE".
     */
    public static String parseMediaKeyCode(int keyCode) {
        return KeyEvent.keyCodeToString(keyCode);
    }
}
