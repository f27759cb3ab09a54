/*
 * Reads the system animator duration scale, falling back to normal speed when the setting is
 * missing.
 */
package com.naver.vibe.settings;

import android.content.ContentResolver;
import android.provider.Settings;

import timber.log.Timber;

public class SettingsGlobal {

    public static float getAnimatorScale(ContentResolver contentResolver) {
        float animScale;

        try {
            animScale = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE);
        } catch (Settings.SettingNotFoundException e) {
            Timber.w(e);
            animScale = 1.0f;
        }

        return animScale;
    }
}
