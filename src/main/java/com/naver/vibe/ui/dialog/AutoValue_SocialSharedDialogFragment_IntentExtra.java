/*
 * Parcelable form of the social share IntentExtra, holding a result message and a list of image
 * URLs. Writing and reading use the same order: first the message with a null flag (1 for null, 0
 * followed by the string), then the list.
 */
package com.naver.vibe.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SocialSharedDialogFragment_IntentExtra extends $AutoValue_SocialSharedDialogFragment_IntentExtra {

    AutoValue_SocialSharedDialogFragment_IntentExtra(
            String resultMessage,
            List<String> imageUrls) {
        super(resultMessage, imageUrls);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getResultMessage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getResultMessage());
        }
        // writeList also accepts a null list, and readArrayList returns it as null.
        dest.writeList(getImageUrls());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_SocialSharedDialogFragment_IntentExtra> CREATOR
            = new Parcelable.Creator<AutoValue_SocialSharedDialogFragment_IntentExtra>() {
        @Override
        public AutoValue_SocialSharedDialogFragment_IntentExtra createFromParcel(Parcel in) {
            return new AutoValue_SocialSharedDialogFragment_IntentExtra(in);
        }

        @Override
        public AutoValue_SocialSharedDialogFragment_IntentExtra[] newArray(int size) {
            return new AutoValue_SocialSharedDialogFragment_IntentExtra[size];
        }
    };

    private AutoValue_SocialSharedDialogFragment_IntentExtra(Parcel in) {
        // Reads the message flag and string first, then the list, matching the write order. The
        // element class loader comes from SocialSharedDialogFragment.IntentExtra.
        this(
            (in.readInt() == 0) ? in.readString() : null,
            in.readArrayList(SocialSharedDialogFragment.IntentExtra.class.getClassLoader())
        );
    }

}
