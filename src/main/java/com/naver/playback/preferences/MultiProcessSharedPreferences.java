package com.naver.playback.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the playback library, shared by the app process and the playback process.
 * Every read goes to the file again (MODE_MULTI_PROCESS), so a value written in one process is
 * seen by the other.
 */
public enum MultiProcessSharedPreferences {
    INSTANCE;

    private static final String PREFERENCES_NAME = "naver_playback_preferences";

    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @SuppressWarnings("deprecation")
    public SharedPreferences getPreferences() {
        if (context == null) {
            throw new IllegalStateException("MultiProcessSharedPreferences has not been initialized");
        }
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_MULTI_PROCESS);
    }
}
