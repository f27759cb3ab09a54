package com.naver.audio;

/**
 * Switches of the playback service.
 */
public class PlaybackFeatures {
    /**
     * The service leaves the foreground while paused and keeps its notification.
     */
    public static final boolean DYNAMIC_FOREGROUND_SERVICE_ENABLED = true;
}
