/*
 * Gson model of a content item with an id, a title, a font colour, an alignment and a URL scheme.
 * @Parcel lets the Parceler wrapper read and write these package-private fields directly.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class LineLiveContent {

    @SerializedName("liveId")
    String liveId;

    @SerializedName("title")
    String title;

    @SerializedName("fontColor")
    String fontColor;

    @SerializedName("fontAlign")
    String fontAlign;

    @SerializedName("urlScheme")
    String urlScheme;

    public String getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getFontAlign() {
        return fontAlign;
    }

    public String getUrlScheme() {
        return urlScheme;
    }
}
