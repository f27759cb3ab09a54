package com.naver.playback;

import android.content.Context;

/**
 * Lets the app take over headset hook presses before the default handling.
 */
public interface HeadsetHookEventHandler {

    /**
     * @param pressCount number of presses counted in one burst (1 single, 2 double, 3 triple)
     * @return true if the event was consumed and the default handling must be skipped
     */
    boolean onHeadsetHookButtonDown(Context context, int pressCount);
}
