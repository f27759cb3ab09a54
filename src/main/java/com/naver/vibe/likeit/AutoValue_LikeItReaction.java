/*
 * Makes LikeItReaction values Parcelable by writing the type string, the reacted flag as 1 or 0,
 * and the count, and by reading them back in that order through CREATOR.
 */
package com.naver.vibe.likeit;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LikeItReaction extends $AutoValue_LikeItReaction {
    public static final Parcelable.Creator<AutoValue_LikeItReaction> CREATOR =
            new Parcelable.Creator<AutoValue_LikeItReaction>() {

                @Override
                public AutoValue_LikeItReaction createFromParcel(Parcel in) {
                    return new AutoValue_LikeItReaction(
                            in.readString(),
                            in.readInt() == 1 ? true : false,
                            in.readLong());
                }

                @Override
                public AutoValue_LikeItReaction[] newArray(int size) {
                    return new AutoValue_LikeItReaction[size];
                }
            };


    AutoValue_LikeItReaction(String reactionType, boolean reacted, long count) {
        super(reactionType, reacted, count);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getReactionType());
        dest.writeInt(isReacted() ? 1 : 0);
        dest.writeLong(getCount());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
