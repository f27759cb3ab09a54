/*
 * Carries the settings that ConfigManager holds, split into six required values passed to the
 * Builder constructor and optional ones set through chained Builder methods. build copies the
 * builder's current values into final package-private fields that ConfigManager reads directly. No
 * value is checked here; ConfigManager.isValid checks the required ones after update. The type
 * field holds bit flags, which ConfigManager tests with a bitwise AND.
 */
package com.naver.audioeditor.common;

import android.graphics.Typeface;

import com.naver.audioeditor.data.ScriptData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ConfigParams {
    /**
     * Kept only in source, so it has no run-time effect; it marks setType's argument as one of the
     * TYPE_ values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Bit flags meant to combine: TYPE_SCRIPT | TYPE_FILTER = 0x03, and isShowScript reports true
     * for that value.
     */
    public static final int TYPE_DEFAULT = 0x00;
    public static final int TYPE_SCRIPT = 0x01;
    public static final int TYPE_FILTER = 0x02;

    /**
     * These six come from the Builder constructor and are the values ConfigManager.isValid
     * requires to be positive or non-empty.
     */
    final long recordingTimeLimitMinutes;
    final long editingTimeLimitMinutes;
    final int smallIconResId;
    final int notificationIconResId;
    final int emptyImgResId;
    final String guideUrl;

    /**
     * Optional values; unless a setter ran, type is TYPE_DEFAULT, objects are null and flags are
     * false.
     */
    final int type;
    final String defaultFileName;
    final String bgmFilePath;
    final Typeface regularFont;
    final Typeface boldFont;
    final Typeface extraBoldFont;
    /**
     * The same list object passed to showScript; no copy is made here.
     */
    final List<ScriptData> scriptData;
    final boolean showLog;
    final boolean testMode;

    private ConfigParams(Builder builder) {
        recordingTimeLimitMinutes = builder.recordingTimeLimitMinutes;
        editingTimeLimitMinutes = builder.editingTimeLimitMinutes;

        smallIconResId = builder.smallIconResId;
        notificationIconResId = builder.notificationIconResId;
        emptyImgResId = builder.emptyImgResId;
        guideUrl = builder.guideUrl;

        type = builder.type;
        defaultFileName = builder.defaultFileName;
        bgmFilePath = builder.bgmFilePath;
        regularFont = builder.regularFont;
        boldFont = builder.boldFont;
        extraBoldFont = builder.extraBoldFont;
        scriptData = builder.scriptData;
        showLog = builder.showLog;
        testMode = builder.testMode;
    }

    public static class Builder {

        private final long recordingTimeLimitMinutes;
        private final long editingTimeLimitMinutes;
        private final int smallIconResId;
        private final int notificationIconResId;
        private final int emptyImgResId;
        private final String guideUrl;

        private int type;
        private String defaultFileName;
        private String bgmFilePath;
        private Typeface regularFont;
        private Typeface boldFont;
        private Typeface extraBoldFont;
        private List<ScriptData> scriptData;
        private boolean showLog;
        private boolean testMode;

        /**
         * Accepts any values, including zero or negative limits; they are only checked later by
         * ConfigManager.isValid.
         */
        public Builder(long recordingTimeLimitMinutes, long editingTimeLimitMinutes, int smallIconResId, int notificationIconResId, int emptyImgResId, String guideUrl) {
            this.recordingTimeLimitMinutes = recordingTimeLimitMinutes;
            this.editingTimeLimitMinutes = editingTimeLimitMinutes;
            this.smallIconResId = smallIconResId;
            this.notificationIconResId = notificationIconResId;
            this.emptyImgResId = emptyImgResId;
            this.guideUrl = guideUrl;

            this.type = TYPE_DEFAULT;
        }

        public Builder setType(@Type int type) {
            // Overwrites any type set before: setType(TYPE_FILTER) after showScript drops the
            // script bit, so call order matters.
            this.type = type;
            return this;
        }

        public Builder setDefaultFileName(String defaultFileName) {
            this.defaultFileName = defaultFileName;
            return this;
        }

        public Builder setBgmFilePath(String bgmFilePath) {
            this.bgmFilePath = bgmFilePath;
            return this;
        }

        /**
         * Any of the three may be null; ConfigManager.hasCustomFont is true when at least one is
         * set.
         */
        public Builder setCustomFont(Typeface regularFont, Typeface boldFont, Typeface extraBoldFont) {
            this.regularFont = regularFont;
            this.boldFont = boldFont;
            this.extraBoldFont = extraBoldFont;

            return this;
        }

        public Builder showScript(List<ScriptData> scriptData) {
            // Sets type to exactly TYPE_SCRIPT, replacing an earlier value such as TYPE_FILTER
            // instead of adding the bit.
            this.type = TYPE_SCRIPT;
            this.scriptData = scriptData;
            return this;
        }

        public Builder setShowLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public ConfigParams build() {
            // Each call builds a new ConfigParams from the builder's values at that moment, so one
            // builder can produce several.
            return new ConfigParams(this);
        }
    }
}
