package com.naver.audio.download.task;

import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;

/**
 * Settings of the download module, taken from the playback settings of the host app.
 */
public class AudioPlatformDownloadConfiguration {

    /**
     * Download logs are written in debug mode only.
     */
    public static boolean isLogEnabled() {
        if (!PlaybackSettings.isInitialized()) {
            return false;
        }
        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();
        return configuration != null && configuration.isDebugMode();
    }
}
