/*
 * Maps a JSON news card for Gson: a title, an image URL, a link action string and two optional
 * buttons. Gson fills the private fields directly under their SerializedName keys, so any key
 * missing from the JSON leaves its field null.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

public class NewsCard {
    @SerializedName("title")
    private String title;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("linkAction")
    private String linkAction;
    @SerializedName("leftButton")
    private NewsCardButton leftButton;
    @SerializedName("rightButton")
    private NewsCardButton rightButton;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkAction() {
        return linkAction;
    }

    public NewsCardButton getLeftButton() {
        return leftButton;
    }

    public NewsCardButton getRightButton() {
        return rightButton;
    }
}
