/*
 * Holds one magazine summary as parsed by Gson and is marked for Parceler, whose generated wrapper
 * reads and writes these package-private fields directly. It is also Serializable. Values are
 * exposed only through getters.
 */
package com.naver.vibe.repository.model.magazine;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.api.parser.StringBooleanAdapter;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public final class Magazine implements Serializable {

    /**
     * Gson fills this from the JSON key "dataSeq", or from "magazineId" when that alternate name
     * is present instead.
     */
    @SerializedName(alternate = "magazineId", value = "dataSeq")
    int magazineId;

    @SerializedName(value = "badge")
    String badgeImageUrl;

    @SerializedName(value = "title")
    String title;

    @SerializedName(value = "coverImg1")
    String coverImageUrl;

    @SerializedName(value = "badgeImgWidth")
    int badgeImageWidth;

    @SerializedName(value = "badgeImgHeight")
    int badgeImageHeight;

    @SerializedName(value = "imgWidth")
    int coverImageWidth;

    @SerializedName(value = "imgHeight")
    int coverImageHeight;

    @SerializedName(value = "info")
    String info;

    /**
     * The JSON value is converted to a boolean by StringBooleanAdapter rather than by Gson's
     * default boolean handling.
     */
    @SerializedName("updateYn")
    @JsonAdapter(StringBooleanAdapter.class)
    boolean isUpdated;

    public int getMagazineId() {
        return magazineId;
    }

    public String getBadgeImageUrl() {
        return badgeImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public int getBadgeImageWidth() {
        return badgeImageWidth;
    }

    public int getBadgeImageHeight() {
        return badgeImageHeight;
    }

    public int getCoverImageWidth() {
        return coverImageWidth;
    }

    public int getCoverImageHeight() {
        return coverImageHeight;
    }

    public String getInfo() {
        return info;
    }

    public boolean isUpdated() {
        return isUpdated;
    }
}
