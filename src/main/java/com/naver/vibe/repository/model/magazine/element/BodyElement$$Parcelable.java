/*
 * Wraps a BodyElement for Android Parcel transport via Parceler. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and call the static write and
 * read methods. The collection writes each instance once per pass and refers back to it by integer
 * key. Layout: key, text, then the inherited type; read must follow the same order.
 */
package com.naver.vibe.repository.model.magazine.element;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BodyElement$$Parcelable implements Parcelable, ParcelWrapper<BodyElement> {

    private BodyElement bodyElement$$0;

    public BodyElement$$Parcelable(BodyElement bodyElement$$2) {
        bodyElement$$0 = bodyElement$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(bodyElement$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A getKey result of -1 means the element is new in this pass. It gets a fresh key, written
     * before its text and type. A repeat occurrence writes only the key.
     */
    public static void write(BodyElement bodyElement$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(bodyElement$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(bodyElement$$1));
            parcel$$1.writeString(bodyElement$$1.text);
            parcel$$1.writeInt(bodyElement$$1.type);
        }
    }

    @Override
    public BodyElement getParcel() {
        return bodyElement$$0;
    }

    public static final Parcelable.Creator<BodyElement$$Parcelable> CREATOR = new Parcelable.Creator<BodyElement$$Parcelable>() {
        @Override
        public BodyElement$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new BodyElement$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public BodyElement$$Parcelable[] newArray(int size) {
            return new BodyElement$$Parcelable[size];
        }
    };

    /**
     * Returns the cached instance for a known key, or throws if that key is only reserved, since
     * that means a construction loop. Otherwise it reserves a slot, fills a new BodyElement with
     * text then type, and registers it under the stream key.
     */
    public static BodyElement read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BodyElement) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            BodyElement bodyElement$$3 = new BodyElement();
            identityMap$$1.put(reservation$$0, bodyElement$$3);
            // The order must match write: the string first, then the int type.
            bodyElement$$3.text = parcel$$4.readString();
            bodyElement$$3.type = parcel$$4.readInt();
            identityMap$$1.put(identity$$1, bodyElement$$3);
            return bodyElement$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
