/*
 * Makes LikeIt values Parcelable. writeToParcel writes the reaction list, content id, timestamp,
 * action type and token in that order, and CREATOR reads them back in the same order, so both
 * sides must change together. Each nullable value is preceded by an int marker: 0 when a value
 * follows, and 1 for null with nothing written after it.
 */
package com.naver.vibe.likeit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_LikeIt extends $AutoValue_LikeIt {
    public static final Parcelable.Creator<AutoValue_LikeIt> CREATOR =
            new Parcelable.Creator<AutoValue_LikeIt>() {

                @Override
                public AutoValue_LikeIt createFromParcel(Parcel in) {
                    return new AutoValue_LikeIt(
                            in.readArrayList(LikeIt.class.getClassLoader()),
                            in.readInt() == 0 ? in.readString() : null,
                            in.readLong(),
                            in.readInt() == 0 ? Enum.valueOf(LikeItActionType.class, in.readString()) : null,
                            in.readInt() == 0 ? in.readString() : null);
                }

                @Override
                public AutoValue_LikeIt[] newArray(int size) {
                    return new AutoValue_LikeIt[size];
                }
            };


    AutoValue_LikeIt(List<LikeItReaction> reactions, String contentId, long timestamp, LikeItActionType actionType, String token) {
        super(reactions, contentId, timestamp, actionType, token);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getReactions());
        if (getContentId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getContentId());
        }
        dest.writeLong(getTimestamp());
        if (getActionType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getActionType().name());
        }
        if (getToken() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getToken());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
