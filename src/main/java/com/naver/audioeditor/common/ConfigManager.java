/*
 * Holds the editor's current settings as one process-wide ConfigParams object and exposes them
 * through getters. The single instance is created lazily by a holder class and starts with
 * placeholder settings that fail isValid. update replaces the whole settings object, and every
 * getter reads whatever object is current at the time of the call. isValid checks the required
 * values, while the optional ones are exposed through has-methods and getters.
 */
package com.naver.audioeditor.common;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.naver.audioeditor.data.ScriptData;

import java.util.List;

public class ConfigManager {

    private static class InstanceHolder {
        /**
         * Class initialization runs once, on the first getInstance call, so all callers share this
         * instance.
         */
        private static final ConfigManager INSTANCE = new ConfigManager();
    }

    public static ConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ConfigParams params;

    private ConfigManager() {
        // Placeholder values (zero time limits, -1 resource ids, no guide URL) make isValid return
        // false until update supplies real settings.
        this.params = new ConfigParams.Builder(0, 0, -1, -1, -1, null).build();
    }

    public void update(ConfigParams params) {
        // A null argument is stored as given; isValid then returns false and the getters throw
        // NullPointerException.
        this.params = params;
    }

    /**
     * Requires both time limits and all three resource ids to be positive and the guide URL to be
     * non-empty; optional settings are not checked.
     */
    public boolean isValid() {
        if (params == null) {
            return false;
        }

        if (params.recordingTimeLimitMinutes <= 0) {
            return false;
        }

        if (params.editingTimeLimitMinutes <= 0) {
            return false;
        }

        if (params.smallIconResId <= 0) {
            return false;
        }

        if (params.notificationIconResId <= 0) {
            return false;
        }

        if (params.emptyImgResId <= 0) {
            return false;
        }

        if (TextUtils.isEmpty(params.guideUrl)) {
            return false;
        }

        return true;
    }

    public int getType() {
        return params.type;
    }

    public boolean isShowLog() {
        return params.showLog;
    }

    public boolean isTestMode() {
        return params.testMode;
    }

    public boolean hasDefaultFileName() {
        return !TextUtils.isEmpty(params.defaultFileName);
    }

    public String getDefaultFileName() {
        return params.defaultFileName;
    }

    public boolean hasBgmFilePath() {
        return !TextUtils.isEmpty(params.bgmFilePath);
    }

    public String getBgmFilePath() {
        return params.bgmFilePath;
    }

    public boolean hasCustomFont() {
        // True when any one font is set; the other two may still be null.
        return params.regularFont != null || params.boldFont != null || params.extraBoldFont != null;
    }

    public Typeface getRegularFont() {
        return params.regularFont;
    }

    public Typeface getBoldFont() {
        return params.boldFont;
    }

    public Typeface getExtraBoldFont() {
        return params.extraBoldFont;
    }

    public boolean isShowScript() {
        // Tests only the script bit, so a type of 0x03 also counts: 0x03 & 0x01 = 1.
        return (params.type & ConfigParams.TYPE_SCRIPT) != 0;
    }

    public List<ScriptData> getScriptData() {
        return params.scriptData;
    }

    public long getRecordingTimeLimitMinutes() {
        return params.recordingTimeLimitMinutes;
    }

    public long getEditingTimeLimitMinutes() {
        return params.editingTimeLimitMinutes;
    }

    public int getSmallIconResId() {
        return params.smallIconResId;
    }

    public int getNotificationIconResId() {
        return params.notificationIconResId;
    }

    public int getEmptyImgResId() {
        return params.emptyImgResId;
    }

    public String getGuideUrl() {
        return params.guideUrl;
    }
}
