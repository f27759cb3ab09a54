/*
 * Moves an Artist through an Android Parcel with an IdentityCollection that gives each instance
 * one number. An instance met again is written as that number only and read back as the shared
 * object. The nested officialAccount is written and read through OfficialAccount$$Parcelable with
 * the same collection. Field order in write and read must stay identical, or every later value is
 * read from the wrong position.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("ALL")
public class Artist$$Parcelable implements Parcelable, ParcelWrapper<Artist> {

    public static final Parcelable.Creator<Artist$$Parcelable> CREATOR = new Parcelable.Creator<Artist$$Parcelable>() {
        @Override
        public Artist$$Parcelable createFromParcel(Parcel parcel) {
            return new Artist$$Parcelable(Artist$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Artist$$Parcelable[] newArray(int size) {
            return new Artist$$Parcelable[size];
        }
    };

    private Artist artist$$0;

    public Artist$$Parcelable(Artist artist) {
        this.artist$$0 = artist;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(artist$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Artist artist, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(artist);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // A new instance gets its number first, then nine values in a fixed order; the
            // official account comes last.
            parcel.writeInt(identityMap.put(artist));
            parcel.writeString(artist.debutDate);
            parcel.writeString(artist.genreNames);
            parcel.writeString(artist.imageUrl);
            parcel.writeString(artist.artistId);
            parcel.writeString(artist.artistName);
            parcel.writeString(artist.shareUrl);
            parcel.writeInt(artist.likeCount);
            // The boolean travels as an int: true as 1, false as 0.
            parcel.writeInt(artist.isGroup ? 1 : 0);
            OfficialAccount$$Parcelable.write(artist.officialAccount, parcel, flags, identityMap);
        }
    }

    @Override
    public Artist getParcel() {
        return artist$$0;
    }

    public static Artist read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved slot means the instance is still being built, i.e. a reference loop
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Artist) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Artist artist = new Artist();
        identityMap.put(reservation, artist);
        artist.debutDate = parcel.readString();
        artist.genreNames = parcel.readString();
        artist.imageUrl = parcel.readString();
        artist.artistId = parcel.readString();
        artist.artistName = parcel.readString();
        artist.shareUrl = parcel.readString();
        artist.likeCount = parcel.readInt();
        // Only exactly 1 reads as true; 0 or any other int gives false.
        artist.isGroup = parcel.readInt() == 1;
        // Passes the same collection on, just as the write side numbered the account with it.
        artist.officialAccount = OfficialAccount$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, artist);
        return artist;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
