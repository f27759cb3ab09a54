/*
 * Gson model of a friend-list response: an int status, a message and a data array of LineFriend
 * entries; a missing data key leaves the list null.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineFriendsResult {

    public static class LineFriend {
        /**
         * Gson also fills name from the keys Name or displayName; when more than one is present,
         * the value read last wins.
         */
        @SerializedName(value = "name", alternate = { "Name", "displayName" })
        private String name;

        @SerializedName("pictureUrl")
        private String pictureUrl;

        /**
         * Maps the JSON key encrypted_mid; the value is kept as the string received.
         */
        @SerializedName("encrypted_mid")
        private String encryptedMid;

        @SerializedName("statusMessage")
        private String statusMessage;

        public String getName() {
            return name;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getEncryptedMid() {
            return encryptedMid;
        }

        public String getStatusMessage() {
            return statusMessage;
        }
    }

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<LineFriend> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LineFriend> getData() {
        return data;
    }
}
