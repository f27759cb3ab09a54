/*
 * Holds one popup banner button read from JSON: a label, an action string and a number of seconds,
 * all exposed through getters.
 */
package com.naver.vibe.repository.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Fields stay package-private, not private, so the parcel wrapper in this package can read and set
 * them directly.
 */
@Parcel
public class AppPopupBannerButton {

    @SerializedName("text")
    String text;

    @SerializedName("buttonAction")
    String buttonAction;

    @SerializedName("invisibleSeconds")
    int invisibleSeconds;

    public String getText() {
        return text;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    public int getInvisibleSeconds() {
        return invisibleSeconds;
    }

    @Override
    public String toString() {
        return new StringBuffer("AppPopupButton{")
                .append("text='").append(text).append('\'')
                .append(", buttonAction='").append(buttonAction).append('\'')
                .append(", invisibleSeconds=").append(invisibleSeconds)
                .append('}').toString();
    }
}
