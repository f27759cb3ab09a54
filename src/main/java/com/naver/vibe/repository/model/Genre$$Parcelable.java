/*
 * Carries a Genre through an Android Parcel as six strings. An IdentityCollection numbers each
 * instance, so a repeated instance is written as its number and read back as the same object.
 * write and read must keep the same field order: genreCodes, krName, engName, genreName, imageUrl,
 * topImageUrl.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("ALL")
public class Genre$$Parcelable implements Parcelable, ParcelWrapper<Genre> {

    public static final Parcelable.Creator<Genre$$Parcelable> CREATOR = new Parcelable.Creator<Genre$$Parcelable>() {
        @Override
        public Genre$$Parcelable createFromParcel(Parcel parcel) {
            return new Genre$$Parcelable(Genre$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Genre$$Parcelable[] newArray(int size) {
            return new Genre$$Parcelable[size];
        }
    };

    private Genre genre$$0;

    public Genre$$Parcelable(Genre genre) {
        this.genre$$0 = genre;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(genre$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Genre genre, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Returns -1 for an unseen instance; otherwise the earlier number is written alone and no
        // fields follow.
        int identity = identityMap.getKey(genre);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(genre));
            parcel.writeString(genre.genreCodes);
            parcel.writeString(genre.krName);
            parcel.writeString(genre.engName);
            parcel.writeString(genre.genreName);
            parcel.writeString(genre.imageUrl);
            parcel.writeString(genre.topImageUrl);
        }
    }

    @Override
    public Genre getParcel() {
        return genre$$0;
    }

    public static Genre read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A number already present means this genre was read earlier in this parcel, so the shared
        // instance is returned without reading any field.
        if (identityMap.containsKey(identity)) {
            // A reserved slot means the instance is still being built, i.e. a reference loop
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Genre) identityMap.get(identity);
        }
        // Reserving before reading keeps slot numbers in step with the order in which write
        // assigned them.
        int reservation = identityMap.reserve();
        Genre genre = new Genre();
        identityMap.put(reservation, genre);
        genre.genreCodes = parcel.readString();
        genre.krName = parcel.readString();
        genre.engName = parcel.readString();
        genre.genreName = parcel.readString();
        genre.imageUrl = parcel.readString();
        genre.topImageUrl = parcel.readString();
        // Registers the finished genre under the number taken from the parcel, so later
        // back-references to that number resolve to it.
        identityMap.put(identity, genre);
        return genre;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
