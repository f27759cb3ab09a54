package com.naver.vibe.repository.model.card;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a card: an image with a title and a short description.
 */
public class SubCard {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
