/*
 * Parcels a MixTape for Parceler: write sends an identity id, then the playlist list, then the
 * current playlist, and read rebuilds them in that order through Playlist's wrapper. The list and
 * the single playlist share one identity map, so a current playlist that is also in the list is
 * written once rather than duplicated.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MixTape$$Parcelable
    implements Parcelable, ParcelWrapper<com.naver.vibe.repository.model.MixTape>
{

    private com.naver.vibe.repository.model.MixTape mixTape$$0;

    public MixTape$$Parcelable(com.naver.vibe.repository.model.MixTape mixTape) {
        mixTape$$0 = mixTape;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(mixTape$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.naver.vibe.repository.model.MixTape mixTape$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(mixTape$$1);
        // A MixTape already written in this graph is replaced by its id alone.
        if (identity$$1 != (-1)) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(mixTape$$1));
            // -1 marks a null list; otherwise the size precedes the elements, so zero playlists
            // writes just 0.
            if (mixTape$$1 .mPlaylists == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(mixTape$$1 .mPlaylists.size());
                for (com.naver.vibe.repository.model.Playlist playlist$$0 : mixTape$$1 .mPlaylists) {
                    com.naver.vibe.repository.model.Playlist$$Parcelable.write(playlist$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // Written after the list, so when it is one of the list's elements the identity map
            // already knows it.
            com.naver.vibe.repository.model.Playlist$$Parcelable.write(mixTape$$1 .mPlaylist, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    public com.naver.vibe.repository.model.MixTape getParcel() {
        return mixTape$$0;
    }

    public static final Parcelable.Creator<com.naver.vibe.repository.model.MixTape$$Parcelable> CREATOR = new Parcelable.Creator<com.naver.vibe.repository.model.MixTape$$Parcelable>() {


        public com.naver.vibe.repository.model.MixTape$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.naver.vibe.repository.model.MixTape$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public com.naver.vibe.repository.model.MixTape$$Parcelable[] newArray(int size) {
            return new com.naver.vibe.repository.model.MixTape$$Parcelable[size];
        }
    }
    ;

    public static com.naver.vibe.repository.model.MixTape read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int _id = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(_id)) {
            // A reserved id signals a loop back to an object still being built, which cannot be
            // resolved.
            if (identityMap$$1 .isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.naver.vibe.repository.model.MixTape) identityMap$$1 .get(_id));
        }
        // The MixTape is registered before the playlists are read so any reference back to it
        // resolves to this instance.
        int key$$2 = identityMap$$1 .reserve();
        com.naver.vibe.repository.model.MixTape mixTape$$2 = new com.naver.vibe.repository.model.MixTape();
        identityMap$$1 .put(key$$2, mixTape$$2);
        // A negative count restores null; otherwise that many playlists are read into a new
        // ArrayList.
        int count$$0 = parcel$$3 .readInt();
        java.util.ArrayList<com.naver.vibe.repository.model.Playlist> list$$0;
        if (count$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<com.naver.vibe.repository.model.Playlist>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0 ++) {
                list$$0 .add(com.naver.vibe.repository.model.Playlist$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        mixTape$$2 .mPlaylists = list$$0;
        // Read after the list, mirroring the order in write.
        mixTape$$2 .mPlaylist = com.naver.vibe.repository.model.Playlist$$Parcelable.read(parcel$$3, identityMap$$1);
        identityMap$$1 .put(_id, mixTape$$2);
        return mixTape$$2;
    }

}
