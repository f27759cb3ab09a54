/*
 * Describes a popup banner read from JSON by Gson: its sequence number, image and link URLs,
 * background color, image size, exit settings and a list of buttons. Fields are private and have
 * only getters, so their values come from parsing alone.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppPopupBanner {

    @SerializedName("bannerSeq")
    private int bannerSeq;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("linkUrl")
    private String linkUrl;

    @SerializedName("bgColor")
    private String bgColor;

    @SerializedName("imageWidth")
    private int imageWidth;

    @SerializedName("imageHeight")
    private int imageHeight;

    /**
     * Kept as the string from the JSON, while AppBottomBanner converts its field of the same name
     * to a boolean.
     */
    @SerializedName("isShowExit")
    private String isShowExit;

    @SerializedName("exitInvisibleSeconds")
    private int exitInvisibleSeconds;

    /**
     * Left null when the key is absent; each entry is parsed as an AppPopupBannerButton.
     */
    @SerializedName("buttons")
    private List<AppPopupBannerButton> buttons;

    /**
     * AppPopup uses this value alone for equals and hashCode.
     */
    public int getBannerSeq() {
        return bannerSeq;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getIsShowExit() {
        return isShowExit;
    }

    public int getExitInvisibleSeconds() {
        return exitInvisibleSeconds;
    }

    public List<AppPopupBannerButton> getButtons() {
        return buttons;
    }

    /**
     * buttons is printed with List.toString, so each button's own toString appears in the output.
     */
    @Override
    public String toString() {
        return "AppPopupBanner{" +
                "bannerSeq=" + bannerSeq +
                ", imageUrl='" + imageUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", bgColor='" + bgColor + '\'' +
                ", imageWidth=" + imageWidth +
                ", imageHeight=" + imageHeight +
                ", isShowExit='" + isShowExit + '\'' +
                ", exitInvisibleSeconds=" + exitInvisibleSeconds +
                ", buttons=" + buttons +
                '}';
    }
}
