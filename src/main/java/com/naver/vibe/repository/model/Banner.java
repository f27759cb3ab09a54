package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

/**
 * An event banner: an image that opens linkUrl (an app scheme URI) when tapped.
 */
public class Banner {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("linkUrl")
    private String linkUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
