/*
 * Wraps a plain Element for Android Parcel transport via Parceler, writing the identity key and
 * the type only. writeToParcel and CREATOR.createFromParcel each start a new IdentityCollection
 * and call the static write and read methods. read always builds an Element itself, not one of its
 * subclasses, so subclass fields pass only through their own wrappers.
 */
package com.naver.vibe.repository.model.magazine.element;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Element$$Parcelable implements Parcelable, ParcelWrapper<Element> {

    private Element element$$0;

    public Element$$Parcelable(Element element$$2) {
        element$$0 = element$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(element$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A getKey result of -1 means the element is new in this pass: put assigns a key, which is
     * written before the type. A repeat occurrence writes only the key.
     */
    public static void write(Element element$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(element$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(element$$1));
            parcel$$1.writeInt(element$$1.type);
        }
    }

    @Override
    public Element getParcel() {
        return element$$0;
    }

    public static final Parcelable.Creator<Element$$Parcelable> CREATOR = new Parcelable.Creator<Element$$Parcelable>() {
        @Override
        public Element$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Element$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public Element$$Parcelable[] newArray(int size) {
            return new Element$$Parcelable[size];
        }
    };

    /**
     * A known key returns the cached instance, or throws if that key is merely reserved, since
     * that means a loop. A new key reserves a slot, reads the type into a new Element, and
     * registers it under the stream key.
     */
    public static Element read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Element) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            Element element$$3 = new Element();
            identityMap$$1.put(reservation$$0, element$$3);
            element$$3.type = parcel$$4.readInt();
            identityMap$$1.put(identity$$1, element$$3);
            return element$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
