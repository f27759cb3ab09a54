/*
 * Converts a HeadlineElement to and from an Android Parcel. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read methods. Other
 * wrappers can also call write and read directly with a shared collection when the element sits
 * inside a larger object. An instance already seen in that collection is written as its identity
 * number alone, so repeated references come back as one object. The fields must be read in the
 * order they were written: identity, text, then the inherited type.
 */
package com.naver.vibe.repository.model.magazine.element;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HeadlineElement$$Parcelable implements Parcelable, ParcelWrapper<HeadlineElement> {

    /**
     * The wrapped element, set once by the constructor and handed back by getParcel.
     */
    private HeadlineElement headlineElement$$0;

    public HeadlineElement$$Parcelable(HeadlineElement headlineElement$$2) {
        headlineElement$$0 = headlineElement$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(headlineElement$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Writes an identity number first. getKey returns -1 for an instance this collection has not
     * met, so any other value means the element was already written and only its number goes out.
     */
    public static void write(HeadlineElement headlineElement$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(headlineElement$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns the number it is written under; read later
            // uses that number as its lookup key.
            parcel$$1.writeInt(identityMap$$0.put(headlineElement$$1));
            parcel$$1.writeString(headlineElement$$1.text);
            parcel$$1.writeInt(headlineElement$$1.type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HeadlineElement getParcel() {
        return headlineElement$$0;
    }

    /**
     * Android finds this static field to rebuild the wrapper; each call starts a new collection,
     * so identity numbers never carry over between parcels.
     */
    public static final Parcelable.Creator<HeadlineElement$$Parcelable> CREATOR = new Parcelable.Creator<HeadlineElement$$Parcelable>() {
        @Override
        public HeadlineElement$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new HeadlineElement$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public HeadlineElement$$Parcelable[] newArray(int size) {
            return new HeadlineElement$$Parcelable[size];
        }
    };

    /**
     * Reverses write in the same order. A number already in the collection returns the stored
     * instance without reading any fields.
     */
    public static HeadlineElement read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A number that is still only reserved belongs to an object whose fields are still
            // being read, so the read stops here instead of returning a half-built object.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HeadlineElement) identityMap$$1.get(identity$$1);
        } else {
            // The new instance is stored under a reserved key before its fields are read, and
            // under the parcel's number only once every field is in.
            int key$$10 = identityMap$$1.reserve();
            HeadlineElement headlineElement$$3 = new HeadlineElement();
            identityMap$$1.put(key$$10, headlineElement$$3);
            headlineElement$$3.text = parcel$$3.readString();
            headlineElement$$3.type = parcel$$3.readInt();
            identityMap$$1.put(identity$$1, headlineElement$$3);
            return headlineElement$$3;
        }
    }
}
