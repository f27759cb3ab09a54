/*
 * Parcelable holder of a transition id and name, built through create or the public constructor
 * and rebuilt from a Parcel through CREATOR.
 */
package com.naver.vibe.base;

import android.os.Parcel;
import android.os.Parcelable;

public class TransitionName implements Parcelable {
    /**
     * CREATOR is the static field the Android framework looks up to rebuild instances; it hands
     * off to the protected Parcel constructor and to a plain array allocation.
     */
    public static final Creator<TransitionName> CREATOR = new Creator<TransitionName>() {

        @Override
        public TransitionName createFromParcel(Parcel in) {
            return createTransitionName(in);
        }

        @Override
        public TransitionName[] newArray(int size) {
            return createTransitionNameArray(size);
        }

        public TransitionName createTransitionName(Parcel in) {
            return new TransitionName(in);
        }

        public TransitionName[] createTransitionNameArray(int size) {
            return new TransitionName[size];
        }
    };

    private int transitionId;
    private String transitionName;

    public TransitionName(int transitionId, String transitionName) {
        this.transitionId = transitionId;
        this.transitionName = transitionName;
    }

    protected TransitionName(Parcel in) {
        // Reads must follow the order writeToParcel writes, int before string, or the fields come
        // back misread.
        transitionId = in.readInt();
        transitionName = in.readString();
    }

    public int getTransitionId() {
        return transitionId;
    }

    public String getTransitionName() {
        return transitionName;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(transitionId);
        dest.writeString(transitionName);
    }

    public static TransitionName create(int transitionId, String transitionName) {
        return new TransitionName(transitionId, transitionName);
    }
}
