/*
 * Artist entry from JSON: ID, name and image URL. The field and getter keep the spelling iamgeUrl
 * but bind to the JSON key "imageUrl".
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

public class Sac {
    @SerializedName("artistId")
    private String artistId;

    @SerializedName("imageUrl")
    private String iamgeUrl;

    @SerializedName("artistName")
    private String artistName;

    public String getArtistName() {
        return artistName;
    }

    public String getArtistId() {
        return artistId;
    }

    public String getIamgeUrl() {
        return iamgeUrl;
    }
}
