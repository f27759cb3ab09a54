/*
 * Holds a user's authorization flags and a self-authentication URL as read from JSON; the class
 * only stores and reports them.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

public class AuthInfo {
    @SerializedName("isGroupId")
    private boolean isGroupId;
    @SerializedName("isAdult")
    private boolean isAdult;
    @SerializedName("isYouthByBirthDay")
    private boolean isYouthByBirthDay;
    @SerializedName("hasValidSelfAuth")
    private boolean hasValidSelfAuth;
    @SerializedName("selfAuthUrl")
    private String selfAuthUrl;

    /**
     * No-argument constructor that leaves every flag false and the URL null until deserialization
     * fills them.
     */
    public AuthInfo() {

    }

    public boolean isGroupId() {
        return isGroupId;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public boolean isYouthByBirthDay() {
        return isYouthByBirthDay;
    }

    public boolean hasValidSelfAuth() {
        return hasValidSelfAuth;
    }

    public String getSelfAuthUrl() {
        return selfAuthUrl;
    }

    @Override
    public String toString() {
        // Includes every field; a null URL prints as null inside the quotes.
        return "AuthInfo{"
                + "isGroupId=" + isGroupId
                + ", isAdult=" + isAdult
                + ", isYouthByBirthDay=" + isYouthByBirthDay
                + ", hasValidSelfAuth=" + hasValidSelfAuth
                + ", selfAuthUrl='" + selfAuthUrl + '\''
                + '}';
    }
}
