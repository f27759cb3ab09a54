/*
 * Lets a LineShareMessageMusic cross a Parcel. writeToParcel writes the six getter values, and
 * CREATOR rebuilds an instance by passing six reads straight to the constructor.
 */
package com.naver.vibe.repository.model.lineshare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable part of LineShareMessageMusic: the six strings are written and read in declaration
 * order, nulls included. Public so that Parcel can read CREATOR by reflection.
 */
public final class AutoValue_LineShareMessageMusic extends $AutoValue_LineShareMessageMusic {
    public static final Parcelable.Creator<AutoValue_LineShareMessageMusic> CREATOR = new Parcelable.Creator<AutoValue_LineShareMessageMusic>() {
        @Override
        public AutoValue_LineShareMessageMusic createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads fill id, linkUri, previewUrl,
            // subText, text and type in the order writeToParcel wrote them. Reordering either side
            // silently swaps values.
            return new AutoValue_LineShareMessageMusic(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public AutoValue_LineShareMessageMusic[] newArray(int size) {
            return new AutoValue_LineShareMessageMusic[size];
        }
    };

    AutoValue_LineShareMessageMusic(String id, String linkUri, String previewUrl, String subText, String text, String type) {
        super(id, linkUri, previewUrl, subText, text, type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeString(getLinkUri());
        dest.writeString(getPreviewUrl());
        dest.writeString(getSubText());
        dest.writeString(getText());
        dest.writeString(getType());
    }

    @Override
    public int describeContents() {
        // 0 tells Parcelable that the contents include no file descriptors.
        return 0;
    }
}
