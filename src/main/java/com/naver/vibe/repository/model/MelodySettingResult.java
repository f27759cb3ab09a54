package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a ringtone or background music setting. data is null when the key is missing.
 */
public class MelodySettingResult {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Opens the chat app's own setting page, where the user finishes the setting.
         */
        @SerializedName("lineAppSettingUrl")
        private String lineAppSettingUrl;

        public String getLineAppSettingUrl() {
            return lineAppSettingUrl;
        }
    }
}
