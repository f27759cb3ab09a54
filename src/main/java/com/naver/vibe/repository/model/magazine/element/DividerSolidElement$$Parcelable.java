/*
 * Wraps a DividerSolidElement for Android Parcel transport via Parceler. The element has no fields
 * of its own, so a first occurrence puts its identity key and inherited type in the parcel, and a
 * repeat puts only the key. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and call the static write and read methods.
 */
package com.naver.vibe.repository.model.magazine.element;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DividerSolidElement$$Parcelable implements Parcelable, ParcelWrapper<DividerSolidElement> {

    private DividerSolidElement dividerSolidElement$$0;

    public DividerSolidElement$$Parcelable(DividerSolidElement dividerSolidElement$$2) {
        dividerSolidElement$$0 = dividerSolidElement$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dividerSolidElement$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A -1 from getKey means the element is new in this pass, so put assigns a key that precedes
     * the type. A repeat writes only that key, and the reader maps it back to the same instance.
     */
    public static void write(DividerSolidElement dividerSolidElement$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(dividerSolidElement$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(dividerSolidElement$$1));
            parcel$$1.writeInt(dividerSolidElement$$1.type);
        }
    }

    @Override
    public DividerSolidElement getParcel() {
        return dividerSolidElement$$0;
    }

    public static final Parcelable.Creator<DividerSolidElement$$Parcelable> CREATOR = new Parcelable.Creator<DividerSolidElement$$Parcelable>() {
        @Override
        public DividerSolidElement$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new DividerSolidElement$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public DividerSolidElement$$Parcelable[] newArray(int size) {
            return new DividerSolidElement$$Parcelable[size];
        }
    };

    /**
     * A known key returns the cached element, unless it is still reserved, which signals a cycle
     * and throws. A new key reserves a slot, builds the element, reads the type, then records it
     * under the stream key.
     */
    public static DividerSolidElement read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DividerSolidElement) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            DividerSolidElement dividerSolidElement$$3 = new DividerSolidElement();
            identityMap$$1.put(reservation$$0, dividerSolidElement$$3);
            dividerSolidElement$$3.type = parcel$$4.readInt();
            identityMap$$1.put(identity$$1, dividerSolidElement$$3);
            return dividerSolidElement$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
