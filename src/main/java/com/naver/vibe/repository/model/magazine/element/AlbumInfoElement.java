package com.naver.vibe.repository.model.magazine.element;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * An album introduced in a magazine article: its cover, a title ("text1") and a text ("text2").
 * Dimensions missing from the JSON stay 0.
 */
@Parcel
public final class AlbumInfoElement extends Element {

    @SerializedName("text1")
    String title;

    @SerializedName("text2")
    String content;

    @SerializedName("img1")
    String image;

    @SerializedName("imgWidth")
    int imgWidth;

    @SerializedName("imgHeight")
    int imgHeight;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }
}
