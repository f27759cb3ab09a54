/*
 * Holds a genre from JSON: several name forms, a code and two image URLs.
 */
package com.naver.vibe.repository.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Genre {

    @SerializedName("genreName")
    String genreName;

    @SerializedName("krName")
    String krName;

    @SerializedName("engName")
    String engName;

    /**
     * Accepts either genreCodes or genreCode as the JSON key.
     */
    @SerializedName(value = "genreCodes", alternate = "genreCode")
    String genreCodes;

    @SerializedName("imageUrl")
    String imageUrl;

    @SerializedName("topImageUrl")
    String topImageUrl;

    /**
     * Tries genreName, then krName, then engName, and takes the first that is neither null nor
     * empty. With genreName null, krName empty and engName Jazz it returns Jazz. With all three
     * empty it returns an empty string, never null.
     */
    public String getStableGenreName() {
        if (!TextUtils.isEmpty(genreName)) {
            return genreName;
        }
        if (!TextUtils.isEmpty(krName)) {
            return krName;
        }
        if (!TextUtils.isEmpty(engName)) {
            return engName;
        }
        return "";
    }

    public String getGenreName() {
        return genreName;
    }

    public String getKrName() {
        return krName;
    }

    public String getEngName() {
        return engName;
    }

    public String getGenreCode() {
        return genreCodes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }
}
