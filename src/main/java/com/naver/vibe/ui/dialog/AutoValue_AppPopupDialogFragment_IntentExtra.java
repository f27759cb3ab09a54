/*
 * Parcelable form of the popup IntentExtra. writeToParcel writes the fields in one fixed order,
 * and the private Parcel constructor reads them back in that same order, so the two must change
 * together. Each String is preceded by an int flag: 1 means null and 0 means a string follows.
 */
package com.naver.vibe.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AppPopupDialogFragment_IntentExtra extends $AutoValue_AppPopupDialogFragment_IntentExtra {

    AutoValue_AppPopupDialogFragment_IntentExtra(
            String linkUrl,
            String color,
            String imageUrl,
            int id,
            float imageDimensionRatio,
            boolean showExitButton,
            int exitButtonInvisibleSeconds) {
        super(linkUrl, color, imageUrl, id, imageDimensionRatio, showExitButton, exitButtonInvisibleSeconds);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null link writes only the int 1. A link "a" writes 0 followed by "a".
        if (getLinkUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLinkUrl());
        }
        if (getColor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getColor());
        }
        if (getImageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getImageUrl());
        }
        dest.writeInt(getId());
        dest.writeFloat(getImageDimensionRatio());
        // The boolean is written as 1 or 0, and it is read back as true only for 1.
        dest.writeInt(isShowExitButton() ? 1 : 0);
        dest.writeInt(getExitButtonInvisibleSeconds());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_AppPopupDialogFragment_IntentExtra> CREATOR
            = new Parcelable.Creator<AutoValue_AppPopupDialogFragment_IntentExtra>() {
        @Override
        public AutoValue_AppPopupDialogFragment_IntentExtra createFromParcel(Parcel in) {
            return new AutoValue_AppPopupDialogFragment_IntentExtra(in);
        }

        @Override
        public AutoValue_AppPopupDialogFragment_IntentExtra[] newArray(int size) {
            return new AutoValue_AppPopupDialogFragment_IntentExtra[size];
        }
    };

    private AutoValue_AppPopupDialogFragment_IntentExtra(Parcel in) {
        // Java evaluates the arguments left to right, so the reads happen in the order they were
        // written: three flagged strings, then id, ratio, exit flag and seconds.
        this(
            (in.readInt() == 0) ? in.readString() : null,
            (in.readInt() == 0) ? in.readString() : null,
            (in.readInt() == 0) ? in.readString() : null,
            in.readInt(),
            in.readFloat(),
            (in.readInt() == 1),
            in.readInt()
        );
    }

}
