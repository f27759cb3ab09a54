/*
 * Pairs a track with a friend's profile image; the JSON key friendProfileImage is read into
 * profileImageUrl.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

public class SocialUserTrack {

    @SerializedName("friendProfileImage")
    private String profileImageUrl;

    @SerializedName("track")
    private Track track;

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public Track getTrack() {
        return track;
    }
}
