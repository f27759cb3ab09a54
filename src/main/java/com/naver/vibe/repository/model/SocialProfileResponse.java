package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's social profile. profile is null when the key is missing.
 */
public class SocialProfileResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Profile profile;

    public int getStatus() {
        return status;
    }

    public Profile getProfile() {
        return profile;
    }
}
