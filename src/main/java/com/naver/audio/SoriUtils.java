package com.naver.audio;

import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;

public class SoriUtils {

    /**
     * @return the retry count of the configured network policy, 0 before configuration.
     */
    public static int getMaxNetworkRetryCount() {
        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();
        return configuration != null ? configuration.getNetworkRequestPolicy().getMaxRetryCount() : 0;
    }
}
