/*
 * Moves a HeadlineSecondaryElement through an Android Parcel by writing an identity number
 * followed by its text and inherited type. The CREATOR and writeToParcel each open a new
 * IdentityCollection. The public static write and read methods accept an existing collection, so a
 * caller serializing a bigger object can share one collection across every nested element. If the
 * same instance appears twice, the second write emits only its number, and read returns the
 * already-built object for that number.
 */
package com.naver.vibe.repository.model.magazine.element;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HeadlineSecondaryElement$$Parcelable implements Parcelable, ParcelWrapper<HeadlineSecondaryElement> {

    /**
     * The element carried by this wrapper; getParcel returns it as given to the constructor.
     */
    private HeadlineSecondaryElement headlineSecondaryElement$$0;

    public HeadlineSecondaryElement$$Parcelable(HeadlineSecondaryElement headlineSecondaryElement$$2) {
        headlineSecondaryElement$$0 = headlineSecondaryElement$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(headlineSecondaryElement$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Emits only the number when getKey finds the element (anything but -1). Otherwise it emits a
     * new number from put, then text and type. Changing this order requires the same change in
     * read.
     */
    public static void write(HeadlineSecondaryElement headlineSecondaryElement$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(headlineSecondaryElement$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(headlineSecondaryElement$$1));
            parcel$$1.writeString(headlineSecondaryElement$$1.text);
            parcel$$1.writeInt(headlineSecondaryElement$$1.type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HeadlineSecondaryElement getParcel() {
        return headlineSecondaryElement$$0;
    }

    /**
     * Each rebuild gets its own identity collection, so numbers from one parcel mean nothing in
     * another.
     */
    public static final Parcelable.Creator<HeadlineSecondaryElement$$Parcelable> CREATOR = new Parcelable.Creator<HeadlineSecondaryElement$$Parcelable>() {
        @Override
        public HeadlineSecondaryElement$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new HeadlineSecondaryElement$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public HeadlineSecondaryElement$$Parcelable[] newArray(int size) {
            return new HeadlineSecondaryElement$$Parcelable[size];
        }
    };

    /**
     * Reads the identity number, then either returns a known instance or builds a new one from the
     * next string and int.
     */
    public static HeadlineSecondaryElement read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // Hitting a reserved number means a reference back to an object still under
            // construction, which this method refuses with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HeadlineSecondaryElement) identityMap$$1.get(identity$$1);
        } else {
            // Reserving a key and storing the blank instance first registers it before any fields
            // are read; the parcel's own number is mapped only after the type is read.
            int key$$10 = identityMap$$1.reserve();
            HeadlineSecondaryElement headlineSecondaryElement$$3 = new HeadlineSecondaryElement();
            identityMap$$1.put(key$$10, headlineSecondaryElement$$3);
            headlineSecondaryElement$$3.text = parcel$$3.readString();
            headlineSecondaryElement$$3.type = parcel$$3.readInt();
            identityMap$$1.put(identity$$1, headlineSecondaryElement$$3);
            return headlineSecondaryElement$$3;
        }
    }
}
