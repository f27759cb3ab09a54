package com.naver.vibe.repository.model.magazine.element;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A picture in a magazine article. Dimensions missing from the JSON stay 0.
 */
@Parcel
public final class ImageElement extends Element {

    @SerializedName("img1")
    String image;

    @SerializedName("imgWidth")
    int imgWidth;

    @SerializedName("imgHeight")
    int imgHeight;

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
