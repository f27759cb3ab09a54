/*
 * Converts a FacebookGraphResponse to and from an Android Parcel in Parceler's format, handing
 * each Friend and the Paging block to their own wrapper classes. Write and read each share one
 * IdentityCollection per top-level call. An object reached twice is stored once and later
 * referenced by its key, and the order of fields written must match the order read.
 */
package com.naver.vibe.social;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookGraphResponse$$Parcelable implements Parcelable, ParcelWrapper<FacebookGraphResponse> {

    private FacebookGraphResponse facebookGraphResponse;

    /**
     * Android finds this static CREATOR by name when rebuilding the wrapper, and each unparcel
     * starts a fresh IdentityCollection.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FacebookGraphResponse$$Parcelable> CREATOR = new Creator<FacebookGraphResponse$$Parcelable>() {

        public FacebookGraphResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new FacebookGraphResponse$$Parcelable(FacebookGraphResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FacebookGraphResponse$$Parcelable[] newArray(int size) {
            return new FacebookGraphResponse$$Parcelable[size];
        }
    };

    public FacebookGraphResponse$$Parcelable(FacebookGraphResponse facebookGraphResponse) {
        this.facebookGraphResponse = facebookGraphResponse;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        FacebookGraphResponse$$Parcelable.write(facebookGraphResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * An object already seen, where getKey does not return -1, is written as its key alone.
     * Otherwise a new key goes first, then the fields. Say put yields 2: the parcel gets 2, then
     * the list block, then the paging record.
     */
    public static void write(FacebookGraphResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(response);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(response));
        // A null list is marked with -1 and an empty one with 0, so read can restore null and
        // empty separately. Two friends write 2 followed by two Friend records.
        if (response.data == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(response.data.size());
            for (FacebookGraphResponse.Friend friend : response.data) {
                FacebookGraphResponse$Friend$$Parcelable.write(friend, parcel, flags, identityMap);
            }
        }
        FacebookGraphResponse$Paging$$Parcelable.write(response.paging, parcel, flags, identityMap);
    }

    @Override // org.parceler.ParcelWrapper
    public FacebookGraphResponse getParcel() {
        return facebookGraphResponse;
    }

    public static FacebookGraphResponse read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<FacebookGraphResponse.Friend> friends;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FacebookGraphResponse) identityMap.get(identity);
        }
        // The fresh instance sits under a reserved key while its children are read, and is stored
        // under the parcel's key only once complete.
        int reservedIdentity = identityMap.reserve();
        FacebookGraphResponse response = new FacebookGraphResponse();
        identityMap.put(reservedIdentity, response);
        int size = parcel.readInt();
        if (size < 0) {
            friends = null;
        } else {
            ArrayList<FacebookGraphResponse.Friend> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(FacebookGraphResponse$Friend$$Parcelable.read(parcel, identityMap));
            }
            friends = list;
        }
        response.data = friends;
        response.paging = FacebookGraphResponse$Paging$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, response);
        return response;
    }
}
