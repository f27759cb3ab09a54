/*
 * Wraps a Magazine so it can travel in an Android Parcel via Parceler. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and delegate to the static write
 * and read methods. That collection lets an instance seen twice in one pass be written once and
 * later referred to by its integer key. A Parcel is positional, so read must consume fields in
 * exactly the order write emits them: key, then cover height, cover URL, cover width, badge width,
 * updated flag, id, title, badge URL, badge height, info.
 */
package com.naver.vibe.repository.model.magazine;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Magazine$$Parcelable implements Parcelable, ParcelWrapper<Magazine> {

    private Magazine magazine$$0;

    public Magazine$$Parcelable(Magazine magazine$$2) {
        magazine$$0 = magazine$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(magazine$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an instance not yet seen in this pass. For such an instance, put
     * assigns a new key, which is written followed by all ten fields. A repeat occurrence writes
     * only its existing key, so the reader returns the same object rather than a copy.
     */
    public static void write(Magazine magazine$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(magazine$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(magazine$$1));
            // Any change to the fields or their order here must be matched in read, or every later
            // value is read from the wrong slot.
            parcel$$1.writeInt(magazine$$1.coverImageHeight);
            parcel$$1.writeString(magazine$$1.coverImageUrl);
            parcel$$1.writeInt(magazine$$1.coverImageWidth);
            parcel$$1.writeInt(magazine$$1.badgeImageWidth);
            // The boolean is stored as an int; read treats only 1 as true.
            parcel$$1.writeInt(magazine$$1.isUpdated ? 1 : 0);
            parcel$$1.writeInt(magazine$$1.magazineId);
            parcel$$1.writeString(magazine$$1.title);
            parcel$$1.writeString(magazine$$1.badgeImageUrl);
            parcel$$1.writeInt(magazine$$1.badgeImageHeight);
            parcel$$1.writeString(magazine$$1.info);
        }
    }

    @Override
    public Magazine getParcel() {
        return magazine$$0;
    }

    public static final Parcelable.Creator<Magazine$$Parcelable> CREATOR = new Parcelable.Creator<Magazine$$Parcelable>() {
        @Override
        public Magazine$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Magazine$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public Magazine$$Parcelable[] newArray(int size) {
            return new Magazine$$Parcelable[size];
        }
    };

    /**
     * Reads the key first. A key already in the collection yields the cached instance. Otherwise a
     * blank Magazine is filled field by field in write's order and registered under that key.
     */
    public static Magazine read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key marks an instance still under construction, so meeting it again means
            // a cycle, and reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Magazine) identityMap$$1.get(identity$$1);
        } else {
            // The placeholder is registered before any field is read, so a nested reference back
            // to this instance would be detected as a loop.
            int reservation$$0 = identityMap$$1.reserve();
            Magazine magazine$$3 = new Magazine();
            identityMap$$1.put(reservation$$0, magazine$$3);
            magazine$$3.coverImageHeight = parcel$$4.readInt();
            magazine$$3.coverImageUrl = parcel$$4.readString();
            magazine$$3.coverImageWidth = parcel$$4.readInt();
            magazine$$3.badgeImageWidth = parcel$$4.readInt();
            magazine$$3.isUpdated = parcel$$4.readInt() == 1;
            magazine$$3.magazineId = parcel$$4.readInt();
            magazine$$3.title = parcel$$4.readString();
            magazine$$3.badgeImageUrl = parcel$$4.readString();
            magazine$$3.badgeImageHeight = parcel$$4.readInt();
            magazine$$3.info = parcel$$4.readString();
            // Registering under the key from the stream lets later back-references in the same
            // parcel resolve to this same object.
            identityMap$$1.put(identity$$1, magazine$$3);
            return magazine$$3;
        }
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no special objects such as file descriptors.
        return 0;
    }

}
