/*
 * Gson model of a group-list response with the same status, message and data shape as
 * LineFriendsResult, but LineGroup has no statusMessage.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineGroupsResult {
    public static class LineGroup {
        /**
         * name may also come from Name or displayName; if several of these keys appear, the last
         * one read is kept.
         */
        @SerializedName(value = "name", alternate = { "Name", "displayName" })
        private String name;

        @SerializedName("pictureUrl")
        private String pictureUrl;

        @SerializedName("encrypted_mid")
        private String encryptedMid;

        public String getName() {
            return name;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getEncryptedMid() {
            return encryptedMid;
        }
    }

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Null when the response has no data key.
     */
    @SerializedName("data")
    private List<LineGroup> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LineGroup> getData() {
        return data;
    }
}
