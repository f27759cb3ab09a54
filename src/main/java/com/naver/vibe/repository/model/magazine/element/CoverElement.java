/*
 * Holds the cover block of a magazine as parsed by Gson, with image and badge URLs, their pixel
 * sizes, and title, subtitle and info texts. It is marked for Parceler, whose wrapper sets these
 * package-private fields directly. CoverModel.fromCoverElement reads the URLs, title and sizes
 * through the getters.
 */
package com.naver.vibe.repository.model.magazine.element;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public final class CoverElement extends Element {

    @SerializedName("badge")
    String badge;

    /**
     * These pixel dimensions are passed by CoverModel to MagazineModelUtils to derive the cover
     * ratio string.
     */
    @SerializedName("imgWidth")
    int imgWidth;

    @SerializedName("badgeImgWidth")
    int badgeImgWidth;

    @SerializedName("subTitle")
    String subTitle;

    @SerializedName("badgeImgHeight")
    int badgeImgHeight;

    @SerializedName("imgHeight")
    int imgHeight;

    @SerializedName("title")
    String title;

    @SerializedName("coverImg1")
    String coverImg1;

    @SerializedName("info")
    String info;

    public String getBadge() {
        return badge;
    }

    public int getBadgeImgWidth() {
        return badgeImgWidth;
    }

    public int getBadgeImgHeight() {
        return badgeImgHeight;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getInfo() {
        return info;
    }

    public String getCoverImg1() {
        return coverImg1;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }
}
