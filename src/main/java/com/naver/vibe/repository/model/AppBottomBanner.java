/*
 * Describes a bottom banner read from JSON by Gson: its sequence number, image and link URLs,
 * background color and exit-control settings. Unlike AppPopupBanner, which keeps isShowExit as a
 * String, this model has StringBooleanAdapter turn isShowExit into a boolean during parsing.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.api.parser.StringBooleanAdapter;

public class AppBottomBanner {
    @SerializedName("bottomBannerSeq")
    private int bottomBannerSeq;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("linkUrl")
    private String linkUrl;

    @SerializedName("exitInvisibleSeconds")
    private int exitInvisibleSeconds;

    /**
     * The adapter applies to this field alone; the other fields use Gson's default mapping.
     */
    @JsonAdapter(StringBooleanAdapter.class)
    @SerializedName("isShowExit")
    private boolean isShowExit;

    @SerializedName("bgColor")
    private String bgColor;

    public int getBottomBannerSeq() {
        return bottomBannerSeq;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getExitInvisibleSeconds() {
        return exitInvisibleSeconds;
    }

    public boolean isShowExit() {
        return isShowExit;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * isShowExit is printed inside quotes even though it is a boolean.
     */
    @Override
    public String toString() {
        return "AppBottomBanner{" +
                "bottomBannerSeq=" + bottomBannerSeq +
                ", imageUrl='" + imageUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", exitInvisibleSeconds=" + exitInvisibleSeconds +
                ", isShowExit='" + isShowExit + '\'' +
                ", bgColor='" + bgColor + '\'' +
                '}';
    }
}
