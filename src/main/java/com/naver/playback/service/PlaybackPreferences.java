package com.naver.playback.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.naver.playback.preferences.MultiProcessSharedPreferences;

/**
 * User settings of the player that outlive the service: playback speed and local cache use.
 */
class PlaybackPreferences {
    private static final String KEY_PLAYBACK_SPEED = "playback_speed";
    private static final String KEY_LOCAL_CACHE_ENABLED = "local_cache_enabled";
    private static final String KEY_EXTERNAL_CACHE_STORAGE_ENABLED = "external_cache_storage_enabled";

    private final SharedPreferences preferences;

    /**
     * PlaybackSettings.init() has initialized the shared preferences in this process.
     */
    PlaybackPreferences(Context context) {
        preferences = MultiProcessSharedPreferences.INSTANCE.getPreferences();
    }

    float getPlaybackSpeed(float defaultSpeed) {
        return preferences.getFloat(KEY_PLAYBACK_SPEED, defaultSpeed);
    }

    void setPlaybackSpeed(float speed) {
        preferences.edit().putFloat(KEY_PLAYBACK_SPEED, speed).apply();
    }

    /**
     * @param enabledByDefault answer while the user has never chosen
     */
    boolean isLocalCacheEnabled(boolean enabledByDefault) {
        return preferences.getBoolean(KEY_LOCAL_CACHE_ENABLED, enabledByDefault);
    }

    void setLocalCacheEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_LOCAL_CACHE_ENABLED, enabled).apply();
    }

    /**
     * Stores whether the cache may live on external storage, as the configuration decides.
     *
     * @return the stored value
     */
    boolean setExternalCacheStorageEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_EXTERNAL_CACHE_STORAGE_ENABLED, enabled).apply();
        return enabled;
    }
}
