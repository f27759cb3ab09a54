/*
 * Parcels a FacebookGraphResponse.PictureResponse, whose only field is a Picture, by writing an
 * identity key and then handing the Picture to its own wrapper. The Friend wrapper calls it with a
 * shared IdentityCollection. A PictureResponse reachable from two friends is therefore stored once
 * and unparcelled as one shared object.
 */
package com.naver.vibe.social;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookGraphResponse$PictureResponse$$Parcelable implements Parcelable, ParcelWrapper<FacebookGraphResponse.PictureResponse> {

    private FacebookGraphResponse.PictureResponse pictureResponse;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FacebookGraphResponse$PictureResponse$$Parcelable> CREATOR = new Creator<FacebookGraphResponse$PictureResponse$$Parcelable>() {

        public FacebookGraphResponse$PictureResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new FacebookGraphResponse$PictureResponse$$Parcelable(FacebookGraphResponse$PictureResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FacebookGraphResponse$PictureResponse$$Parcelable[] newArray(int size) {
            return new FacebookGraphResponse$PictureResponse$$Parcelable[size];
        }
    };

    public FacebookGraphResponse$PictureResponse$$Parcelable(FacebookGraphResponse.PictureResponse pictureResponse) {
        this.pictureResponse = pictureResponse;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        FacebookGraphResponse$PictureResponse$$Parcelable.write(pictureResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * For example, if a second Friend points at the same PictureResponse, getKey finds it and only
     * the earlier key is written. Reading that key later returns the instance built the first
     * time.
     */
    public static void write(FacebookGraphResponse.PictureResponse pictureResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(pictureResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(pictureResponse));
        // The nested Picture goes through the same identity map, so it takes its own key in the
        // sequence after this object's key.
        FacebookGraphResponse$Picture$$Parcelable.write(pictureResponse.data, parcel, flags, identityMap);
    }

    @Override // org.parceler.ParcelWrapper
    public FacebookGraphResponse.PictureResponse getParcel() {
        return pictureResponse;
    }

    public static FacebookGraphResponse.PictureResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FacebookGraphResponse.PictureResponse) identityMap.get(identity);
        }
        // A key is reserved and given the empty instance before the nested Picture is read. Once
        // data is set, the object is also stored under the key read from the parcel, which is the
        // key later references use.
        int reservedIdentity = identityMap.reserve();
        FacebookGraphResponse.PictureResponse pictureResponse = new FacebookGraphResponse.PictureResponse();
        identityMap.put(reservedIdentity, pictureResponse);
        pictureResponse.data = FacebookGraphResponse$Picture$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, pictureResponse);
        return pictureResponse;
    }
}
