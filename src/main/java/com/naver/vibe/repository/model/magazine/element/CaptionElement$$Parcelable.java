/*
 * Wraps a CaptionElement for Android Parcel transport via Parceler. writeToParcel and
 * CREATOR.createFromParcel create a new IdentityCollection per pass and call the static write and
 * read methods. The collection lets an instance repeated within one pass be written once and later
 * referenced by its integer key. The parcel layout is key, caption text, inherited type, and write
 * and read must stay in that order.
 */
package com.naver.vibe.repository.model.magazine.element;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CaptionElement$$Parcelable implements Parcelable, ParcelWrapper<CaptionElement> {

    private CaptionElement captionElement$$0;

    public CaptionElement$$Parcelable(CaptionElement captionElement$$2) {
        captionElement$$0 = captionElement$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(captionElement$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * When getKey returns -1 the caption is new in this pass: put assigns a key, which is written
     * before the text and the type. Otherwise only the existing key is written, so readers share
     * one instance.
     */
    public static void write(CaptionElement captionElement$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(captionElement$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(captionElement$$1));
            parcel$$1.writeString(captionElement$$1.text);
            parcel$$1.writeInt(captionElement$$1.type);
        }
    }

    @Override
    public CaptionElement getParcel() {
        return captionElement$$0;
    }

    public static final Parcelable.Creator<CaptionElement$$Parcelable> CREATOR = new Parcelable.Creator<CaptionElement$$Parcelable>() {
        @Override
        public CaptionElement$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new CaptionElement$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public CaptionElement$$Parcelable[] newArray(int size) {
            return new CaptionElement$$Parcelable[size];
        }
    };

    /**
     * A known key returns the cached caption, unless that key is still reserved, which signals a
     * cycle and throws. A new key reserves a slot, then reads text and type in write's order and
     * registers the result under the stream key.
     */
    public static CaptionElement read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CaptionElement) identityMap$$1.get(identity$$1);
        } else {
            // Reserving first marks this caption as in progress while its fields are read.
            int reservation$$0 = identityMap$$1.reserve();
            CaptionElement captionElement$$3 = new CaptionElement();
            identityMap$$1.put(reservation$$0, captionElement$$3);
            captionElement$$3.text = parcel$$4.readString();
            captionElement$$3.type = parcel$$4.readInt();
            identityMap$$1.put(identity$$1, captionElement$$3);
            return captionElement$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
