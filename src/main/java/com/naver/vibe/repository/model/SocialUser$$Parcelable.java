/*
 * Moves a SocialUser through an Android Parcel using Parceler's keyed identity scheme. write emits
 * an int key and, the first time an object is seen, its fields in a fixed order, handing the
 * nested follow info to SocialUser$FollowInfo$$Parcelable with the same IdentityCollection. read
 * consumes the same sequence in the same order and rebuilds the object. The two methods share no
 * schema beyond that order, so adding or reordering a field in one without the other shifts every
 * later read.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SocialUser$$Parcelable implements Parcelable, ParcelWrapper<SocialUser> {
    private SocialUser socialUser;

    public SocialUser$$Parcelable(SocialUser socialUser) {
        this.socialUser = socialUser;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(socialUser, out, flags, new IdentityCollection());
    }

    public static void write(SocialUser socialUser, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An object already recorded in this IdentityCollection is written as its key alone, so a
        // user referenced twice in one parcel has its fields written once.
        int identity = identityMap.getKey(socialUser);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int key = identityMap.put(socialUser);
            parcel.writeInt(key);
            parcel.writeString(socialUser.socialId);
            parcel.writeString(socialUser.imageUrl);
            SocialUser$FollowInfo$$Parcelable.write(socialUser.followInfo, parcel, flags, identityMap);
            parcel.writeString(socialUser.name);
            // A null list is marked by size -1 and an empty one by 0, so read can tell them apart;
            // a list of "a" and "b" is written as 2, "a", "b".
            if (socialUser.followerNames == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(socialUser.followerNames.size());
                for (String followerNames$IT : socialUser.followerNames) {
                    parcel.writeString(followerNames$IT);
                }
            }
            parcel.writeString(socialUser.idno);
        }
    }

    @Override
    public SocialUser getParcel() {
        return socialUser;
    }

    public static final Creator<SocialUser$$Parcelable> CREATOR = new Creator<SocialUser$$Parcelable>() {
        public SocialUser$$Parcelable createFromParcel(Parcel parcel) {
            return new SocialUser$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SocialUser$$Parcelable[] newArray(int size) {
            return new SocialUser$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    public static SocialUser read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        // A known key means the object was already built from this parcel, so the same instance is
        // returned; a key that is still only reserved means that object's construction has not
        // finished, and reading stops with ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SocialUser) identityMap.get(identity);
        }

        // The reserved slot is filled with the empty instance before any field is read, so a
        // nested reference back to this user resolves to this object instead of looping.
        int key = identityMap.reserve();
        SocialUser socialUser = new SocialUser();
        identityMap.put(key, socialUser);
        socialUser.socialId = parcel.readString();
        socialUser.imageUrl = parcel.readString();
        socialUser.followInfo = SocialUser$FollowInfo$$Parcelable.read(parcel, identityMap);
        socialUser.name = parcel.readString();
        int list$size = parcel.readInt();
        List<String> list = null;
        if (list$size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(list$size);
            for (int list$i = 0; list$i < list$size; list$i++) {
                list.add(parcel.readString());
            }
        }
        socialUser.followerNames = list;
        socialUser.idno = parcel.readString();
        identityMap.put(identity, socialUser);

        return socialUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
