/*
 * Playback position in milliseconds a video must reach before its play log is sent.
 */
package com.naver.vibe.player;

import com.naver.vibe.BuildConfig;

public class VideoPlayerConstants {
    public static final int CRITICAL_POINT_TIME_MS_SENDING_PLAY_LOG
            = BuildConfig.TW_BUILD.booleanValue() ? 30001 : 60001;
}
