/*
 * Packs a TrackInfoElement into an Android Parcel as an identity number followed by its title,
 * content and inherited type, and unpacks it in that same order. writeToParcel and the CREATOR
 * open a new IdentityCollection per parcel. The static write and read also accept a shared
 * collection from an enclosing object. Writing the same instance twice into one collection emits
 * only its number the second time, and read maps that number back to the single rebuilt object.
 */
package com.naver.vibe.repository.model.magazine.element;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrackInfoElement$$Parcelable implements Parcelable, ParcelWrapper<TrackInfoElement> {

    /**
     * The TrackInfoElement this wrapper holds; getParcel returns it.
     */
    private TrackInfoElement trackInfoElement$$0;

    public TrackInfoElement$$Parcelable(TrackInfoElement trackInfoElement$$2) {
        trackInfoElement$$0 = trackInfoElement$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(trackInfoElement$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * getKey gives -1 for an element this collection has not met; only then are the title, content
     * and type written after a new number from put.
     */
    public static void write(TrackInfoElement trackInfoElement$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(trackInfoElement$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(trackInfoElement$$1));
            // title precedes content here, and read assigns the first string to title, so swapping
            // either side would swap the two texts.
            parcel$$1.writeString(trackInfoElement$$1.title);
            parcel$$1.writeString(trackInfoElement$$1.content);
            parcel$$1.writeInt(trackInfoElement$$1.type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TrackInfoElement getParcel() {
        return trackInfoElement$$0;
    }

    /**
     * Every rebuild starts from an empty identity collection, so numbers never leak between
     * parcels.
     */
    public static final Parcelable.Creator<TrackInfoElement$$Parcelable> CREATOR = new Parcelable.Creator<TrackInfoElement$$Parcelable>() {
        @Override
        public TrackInfoElement$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new TrackInfoElement$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public TrackInfoElement$$Parcelable[] newArray(int size) {
            return new TrackInfoElement$$Parcelable[size];
        }
    };

    /**
     * A known identity number returns the stored object, and a still-reserved one throws. Any
     * other number leads to reading two strings and an int into a new instance.
     */
    public static TrackInfoElement read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TrackInfoElement) identityMap$$1.get(identity$$1);
        } else {
            // The blank instance is registered under a reserved key before the strings are read;
            // the parcel's number is mapped to it only at the end.
            int key$$10 = identityMap$$1.reserve();
            TrackInfoElement trackInfoElement$$3 = new TrackInfoElement();
            identityMap$$1.put(key$$10, trackInfoElement$$3);
            trackInfoElement$$3.title = parcel$$3.readString();
            trackInfoElement$$3.content = parcel$$3.readString();
            trackInfoElement$$3.type = parcel$$3.readInt();
            identityMap$$1.put(identity$$1, trackInfoElement$$3);
            return trackInfoElement$$3;
        }
    }
}
