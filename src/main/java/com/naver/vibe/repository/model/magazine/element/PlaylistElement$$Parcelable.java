/*
 * Writes a PlaylistElement into an Android Parcel and reads it back. The nested Playlist is
 * delegated to Playlist$$Parcelable with the same IdentityCollection, so one collection tracks
 * objects across both classes. writeToParcel and the CREATOR each create a fresh collection for a
 * top-level parcel. The static write and read can be called with a caller's collection when this
 * element is nested. The order the fields are read in must match the order they are written in:
 * identity, playlist, playListId, type.
 */
package com.naver.vibe.repository.model.magazine.element;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.vibe.repository.model.Playlist$$Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlaylistElement$$Parcelable implements Parcelable, ParcelWrapper<PlaylistElement> {

    /**
     * The PlaylistElement this wrapper holds, returned by getParcel.
     */
    private PlaylistElement playlistElement$$0;

    public PlaylistElement$$Parcelable(PlaylistElement playlistElement$$2) {
        playlistElement$$0 = playlistElement$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(playlistElement$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Writes only the identity number for an element already in the collection; otherwise writes a
     * new number followed by the fields.
     */
    public static void write(PlaylistElement playlistElement$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(playlistElement$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(playlistElement$$1));
            // Passing the same collection means a Playlist reached more than once during this
            // write is stored in full only the first time.
            Playlist$$Parcelable.write(playlistElement$$1.playlist, parcel$$1, flags, identityMap$$0);
            parcel$$1.writeString(playlistElement$$1.playListId);
            parcel$$1.writeInt(playlistElement$$1.type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PlaylistElement getParcel() {
        return playlistElement$$0;
    }

    /**
     * A new identity collection per createFromParcel call keeps each parcel's numbering separate.
     */
    public static final Parcelable.Creator<PlaylistElement$$Parcelable> CREATOR = new Parcelable.Creator<PlaylistElement$$Parcelable>() {
        @Override
        public PlaylistElement$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new PlaylistElement$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public PlaylistElement$$Parcelable[] newArray(int size) {
            return new PlaylistElement$$Parcelable[size];
        }
    };

    /**
     * Reads in exactly the order write used; a known number returns the existing instance, and a
     * number still reserved raises an exception.
     */
    public static PlaylistElement read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PlaylistElement) identityMap$$1.get(identity$$1);
        } else {
            // The blank instance is stored under a reserved key before the nested Playlist is
            // read, and under the parcel's number only after the type is read.
            int key$$10 = identityMap$$1.reserve();
            PlaylistElement playlistElement$$3 = new PlaylistElement();
            identityMap$$1.put(key$$10, playlistElement$$3);
            // The playlist has to be read before playListId because write put it first; reading
            // out of order would misread every later value.
            playlistElement$$3.playlist = Playlist$$Parcelable.read(parcel$$3, identityMap$$1);
            playlistElement$$3.playListId = parcel$$3.readString();
            playlistElement$$3.type = parcel$$3.readInt();
            identityMap$$1.put(identity$$1, playlistElement$$3);
            return playlistElement$$3;
        }
    }
}
