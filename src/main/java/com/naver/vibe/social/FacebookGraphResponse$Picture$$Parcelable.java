/*
 * Stores a FacebookGraphResponse.Picture in a Parcel as an identity key, a silhouette flag and a
 * url string, and rebuilds it in the same order. It is reached from the PictureResponse wrapper
 * and calls no other wrapper.
 */
package com.naver.vibe.social;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookGraphResponse$Picture$$Parcelable implements Parcelable, ParcelWrapper<FacebookGraphResponse.Picture> {

    private FacebookGraphResponse.Picture picture;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FacebookGraphResponse$Picture$$Parcelable> CREATOR = new Creator<FacebookGraphResponse$Picture$$Parcelable>() {

        public FacebookGraphResponse$Picture$$Parcelable createFromParcel(Parcel parcel) {
            return new FacebookGraphResponse$Picture$$Parcelable(FacebookGraphResponse$Picture$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FacebookGraphResponse$Picture$$Parcelable[] newArray(int size) {
            return new FacebookGraphResponse$Picture$$Parcelable[size];
        }
    };

    public FacebookGraphResponse$Picture$$Parcelable(FacebookGraphResponse.Picture picture) {
        this.picture = picture;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        FacebookGraphResponse$Picture$$Parcelable.write(picture, parcel, flags, new IdentityCollection());
    }

    public static void write(FacebookGraphResponse.Picture picture, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An object already registered in this IdentityCollection is written as its key alone. A
        // new one gets a key from put, which is written before the fields.
        int identity = identityMap.getKey(picture);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(picture));
        // The flag is encoded as an int, 1 for true and 0 for false.
        parcel.writeInt(picture.is_silhouette ? 1 : 0);
        parcel.writeString(picture.url);
    }

    @Override // org.parceler.ParcelWrapper
    public FacebookGraphResponse.Picture getParcel() {
        return picture;
    }

    public static FacebookGraphResponse.Picture read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the writer's identity key. If the map already holds it, the earlier
        // Picture is returned without reading any fields, and a key that is still reserved throws
        // as an instance loop.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FacebookGraphResponse.Picture) identityMap.get(identity);
        }
        int reservedIdentity = identityMap.reserve();
        FacebookGraphResponse.Picture picture = new FacebookGraphResponse.Picture();
        identityMap.put(reservedIdentity, picture);
        // Only exactly 1 decodes to true; any other int, such as 0 or a stray 2, yields false.
        picture.is_silhouette = parcel.readInt() == 1;
        picture.url = parcel.readString();
        identityMap.put(identity, picture);
        return picture;
    }
}
