/*
 * Wraps a CoverElement for Android Parcel transport via Parceler. writeToParcel and
 * CREATOR.createFromParcel each create a fresh IdentityCollection and call the static write and
 * read methods. The collection writes each instance once per pass and refers back to it by integer
 * key. After the key come ten values in a fixed order: badge, image width, badge width, subtitle,
 * badge height, image height, title, cover URL, info, type. Because Parcel reads are positional,
 * write and read must list them identically.
 */
package com.naver.vibe.repository.model.magazine.element;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CoverElement$$Parcelable implements Parcelable, ParcelWrapper<CoverElement> {

    private CoverElement coverElement$$0;

    public CoverElement$$Parcelable(CoverElement coverElement$$2) {
        coverElement$$0 = coverElement$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(coverElement$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A getKey result of -1 means the element is new in this pass, so put assigns a key and the
     * full field list follows it. A repeat occurrence writes just the key.
     */
    public static void write(CoverElement coverElement$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(coverElement$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(coverElement$$1));
            // Strings and ints are interleaved here, so a reordering on only one side would
            // misread an int as a string or the reverse.
            parcel$$1.writeString(coverElement$$1.badge);
            parcel$$1.writeInt(coverElement$$1.imgWidth);
            parcel$$1.writeInt(coverElement$$1.badgeImgWidth);
            parcel$$1.writeString(coverElement$$1.subTitle);
            parcel$$1.writeInt(coverElement$$1.badgeImgHeight);
            parcel$$1.writeInt(coverElement$$1.imgHeight);
            parcel$$1.writeString(coverElement$$1.title);
            parcel$$1.writeString(coverElement$$1.coverImg1);
            parcel$$1.writeString(coverElement$$1.info);
            parcel$$1.writeInt(coverElement$$1.type);
        }
    }

    @Override
    public CoverElement getParcel() {
        return coverElement$$0;
    }

    public static final Parcelable.Creator<CoverElement$$Parcelable> CREATOR = new Parcelable.Creator<CoverElement$$Parcelable>() {
        @Override
        public CoverElement$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new CoverElement$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public CoverElement$$Parcelable[] newArray(int size) {
            return new CoverElement$$Parcelable[size];
        }
    };

    /**
     * A known key returns the cached element, or throws if that key is only reserved, since that
     * means a construction loop. A new key reserves a slot, creates a blank CoverElement, reads
     * the ten values in write's order, and registers it under the stream key.
     */
    public static CoverElement read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CoverElement) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            CoverElement coverElement$$3 = new CoverElement();
            identityMap$$1.put(reservation$$0, coverElement$$3);
            coverElement$$3.badge = parcel$$4.readString();
            coverElement$$3.imgWidth = parcel$$4.readInt();
            coverElement$$3.badgeImgWidth = parcel$$4.readInt();
            coverElement$$3.subTitle = parcel$$4.readString();
            coverElement$$3.badgeImgHeight = parcel$$4.readInt();
            coverElement$$3.imgHeight = parcel$$4.readInt();
            coverElement$$3.title = parcel$$4.readString();
            coverElement$$3.coverImg1 = parcel$$4.readString();
            coverElement$$3.info = parcel$$4.readString();
            coverElement$$3.type = parcel$$4.readInt();
            // Mapping the stream key to the finished object lets later back-references in the same
            // parcel return this instance.
            identityMap$$1.put(identity$$1, coverElement$$3);
            return coverElement$$3;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
