/*
 * Carries a server answer listing chat rooms: a status code, a message and the rooms, filled from
 * JSON by Gson.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The chat rooms a share can be sent to. A missing data key leaves getData() returning null.
 */
public class LineChatRoomResult {
    public static class LineChatRoom {
        /**
         * Reads the key name, and also Name or displayName, so servers using any of these
         * spellings fill the same field.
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

    /**
     * Stays 0 when the JSON has no status key, since Gson leaves the int at its default.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<LineChatRoom> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LineChatRoom> getData() {
        return data;
    }
}
