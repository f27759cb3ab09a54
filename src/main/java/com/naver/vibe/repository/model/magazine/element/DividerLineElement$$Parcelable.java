/*
 * Wraps a DividerLineElement for Android Parcel transport via Parceler. The element has no fields
 * of its own, so a first occurrence writes its identity key and the inherited type, and a repeat
 * writes the key alone. writeToParcel and CREATOR.createFromParcel each use a fresh
 * IdentityCollection and delegate to the static write and read.
 */
package com.naver.vibe.repository.model.magazine.element;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DividerLineElement$$Parcelable implements Parcelable, ParcelWrapper<DividerLineElement> {

    private DividerLineElement dividerLineElement$$0;

    public DividerLineElement$$Parcelable(DividerLineElement dividerLineElement$$2) {
        dividerLineElement$$0 = dividerLineElement$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dividerLineElement$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an element not yet written in this pass. Such an element gets a new
     * key from put, followed by its type. Otherwise only the existing key is emitted.
     */
    public static void write(DividerLineElement dividerLineElement$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(dividerLineElement$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(dividerLineElement$$1));
            parcel$$1.writeInt(dividerLineElement$$1.type);
        }
    }

    @Override
    public DividerLineElement getParcel() {
        return dividerLineElement$$0;
    }

    public static final Parcelable.Creator<DividerLineElement$$Parcelable> CREATOR = new Parcelable.Creator<DividerLineElement$$Parcelable>() {
        @Override
        public DividerLineElement$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new DividerLineElement$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public DividerLineElement$$Parcelable[] newArray(int size) {
            return new DividerLineElement$$Parcelable[size];
        }
    };

    /**
     * A known key returns the cached instance, or throws if the key is still reserved, since that
     * means a loop. A new key reserves a slot, creates the element, reads its type, and registers
     * it under the stream key so later back-references resolve to it.
     */
    public static DividerLineElement read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DividerLineElement) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            DividerLineElement dividerLineElement$$3 = new DividerLineElement();
            identityMap$$1.put(reservation$$0, dividerLineElement$$3);
            dividerLineElement$$3.type = parcel$$4.readInt();
            identityMap$$1.put(identity$$1, dividerLineElement$$3);
            return dividerLineElement$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
