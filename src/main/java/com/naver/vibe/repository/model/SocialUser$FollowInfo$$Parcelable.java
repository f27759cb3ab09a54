/*
 * Parcel codec for SocialUser.FollowInfo built on the same keyed identity scheme as the SocialUser
 * codec, which calls its static write and read with its own shared IdentityCollection. Each new
 * object is written as a key, the follow flag as an int, then the display status string, and read
 * takes them back in that order.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SocialUser$FollowInfo$$Parcelable implements Parcelable, ParcelWrapper<SocialUser.FollowInfo> {

    private SocialUser.FollowInfo followInfo;

    public SocialUser$FollowInfo$$Parcelable(SocialUser.FollowInfo followInfo) {
        this.followInfo = followInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection is used when this object is parcelled on its own rather than
        // inside a SocialUser.
        write(followInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(SocialUser.FollowInfo followInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(followInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int key = identityMap.put(followInfo);
            parcel.writeInt(key);
            // The flag travels as an int: true is written as 1, false as 0.
            parcel.writeInt(followInfo.isFollow ? 1 : 0);
            parcel.writeString(followInfo.followDisplayStatus);
        }
    }

    @Override
    public SocialUser.FollowInfo getParcel() {
        return followInfo;
    }

    public static final Parcelable.Creator<SocialUser$FollowInfo$$Parcelable> CREATOR = new Parcelable.Creator<SocialUser$FollowInfo$$Parcelable>() {
        @Override
        public SocialUser$FollowInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new SocialUser$FollowInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SocialUser$FollowInfo$$Parcelable[] newArray(int size) {
            return new SocialUser$FollowInfo$$Parcelable[size];
        }
    };

    public static SocialUser.FollowInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SocialUser.FollowInfo) identityMap.get(identity);
        } else {
            // Same reserve-then-fill order as SocialUser's read, so the instance is registered
            // under its key before its fields are read.
            int key = identityMap.reserve();
            SocialUser.FollowInfo followInfo = new SocialUser.FollowInfo();
            identityMap.put(key, followInfo);
            // Only 1 maps back to true; any other int, 2 for example, reads as false.
            followInfo.isFollow = parcel.readInt() == 1;
            followInfo.followDisplayStatus = parcel.readString();
            identityMap.put(identity, followInfo);
            return followInfo;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
