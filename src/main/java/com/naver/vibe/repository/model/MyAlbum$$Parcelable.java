/*
 * Parcels a MyAlbum for Parceler. write emits an identity id and then the album fields, with the
 * image URL list length-prefixed and the registration date sent as a Serializable; read consumes
 * the same sequence into a fresh MyAlbum. The identity map lets one album instance referenced
 * twice in a graph come back as a single object.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MyAlbum$$Parcelable
    implements Parcelable, ParcelWrapper<com.naver.vibe.repository.model.MyAlbum>
{

    private com.naver.vibe.repository.model.MyAlbum myAlbum$$0;

    public MyAlbum$$Parcelable(com.naver.vibe.repository.model.MyAlbum myAlbum) {
        myAlbum$$0 = myAlbum;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(myAlbum$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.naver.vibe.repository.model.MyAlbum myAlbum$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(myAlbum$$1);
        // Already-written albums are emitted as their id only.
        if (identity$$1 != (-1)) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(myAlbum$$1));
            parcel$$1 .writeInt(myAlbum$$1 .trackCount);
            parcel$$1 .writeString(myAlbum$$1 .myAlbumId);
            parcel$$1 .writeString(myAlbum$$1 .imageUrl);
            // A null list writes -1 and reads back as null; otherwise the count precedes that many
            // strings, so an empty list comes back empty.
            if (myAlbum$$1 .albumImageUrls == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(myAlbum$$1 .albumImageUrls.size());
                for (String string$$0 : myAlbum$$1 .albumImageUrls) {
                    parcel$$1 .writeString(string$$0);
                }
            }
            // isSelected is parcelled even though equals ignores it, so the selection flag
            // survives the round trip.
            parcel$$1 .writeInt(myAlbum$$1 .isSelected ? 1 : 0);
            parcel$$1 .writeString(myAlbum$$1 .allTrackIds);
            parcel$$1 .writeString(myAlbum$$1 .title);
            // The Date goes through Java serialization; read casts the result back to Date, and a
            // null date reads back as null.
            parcel$$1 .writeSerializable(myAlbum$$1 .registYmdt);
        }
    }

    public com.naver.vibe.repository.model.MyAlbum getParcel() {
        return myAlbum$$0;
    }

    public static final Parcelable.Creator<com.naver.vibe.repository.model.MyAlbum$$Parcelable> CREATOR = new Parcelable.Creator<com.naver.vibe.repository.model.MyAlbum$$Parcelable>() {


        public com.naver.vibe.repository.model.MyAlbum$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.naver.vibe.repository.model.MyAlbum$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public com.naver.vibe.repository.model.MyAlbum$$Parcelable[] newArray(int size) {
            return new com.naver.vibe.repository.model.MyAlbum$$Parcelable[size];
        }
    }
    ;

    public static com.naver.vibe.repository.model.MyAlbum read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int _id = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(_id)) {
            // A reserved id points to an album still under construction, so reading stops instead
            // of looping.
            if (identityMap$$1 .isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.naver.vibe.repository.model.MyAlbum) identityMap$$1 .get(_id));
        }
        // Registering before reading the fields lets back references resolve to this album.
        int key$$2 = identityMap$$1 .reserve();
        com.naver.vibe.repository.model.MyAlbum myAlbum$$2 = new com.naver.vibe.repository.model.MyAlbum();
        identityMap$$1 .put(key$$2, myAlbum$$2);
        myAlbum$$2 .trackCount = parcel$$3 .readInt();
        myAlbum$$2 .myAlbumId = parcel$$3 .readString();
        myAlbum$$2 .imageUrl = parcel$$3 .readString();
        // A negative count restores null; a non-negative count is followed by that many readString
        // values.
        int count$$0 = parcel$$3 .readInt();
        java.util.ArrayList<String> list$$0;
        if (count$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<String>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0 ++) {
                list$$0 .add(parcel$$3 .readString());
            }
        }
        myAlbum$$2 .albumImageUrls = list$$0;
        myAlbum$$2 .isSelected = parcel$$3 .readInt() == 1;
        myAlbum$$2 .allTrackIds = parcel$$3 .readString();
        myAlbum$$2 .title = parcel$$3 .readString();
        myAlbum$$2 .registYmdt = ((java.util.Date) parcel$$3 .readSerializable());
        // Stored under the id from the parcel so later references to it return this album.
        identityMap$$1 .put(_id, myAlbum$$2);
        return myAlbum$$2;
    }

}
