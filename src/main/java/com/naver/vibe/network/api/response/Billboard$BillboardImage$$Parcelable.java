/*
 * Parcels a Billboard.BillboardImage as an identity int followed by its two URL strings. It uses
 * the same identity scheme as the other wrappers, so an image shared by several billboards in one
 * parcel is written once. Billboard$$Parcelable calls the static write and read directly and
 * passes its own IdentityCollection.
 */
package com.naver.vibe.network.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Billboard$BillboardImage$$Parcelable implements Parcelable, ParcelWrapper<Billboard.BillboardImage> {

    private Billboard.BillboardImage billboardImage;

    public Billboard$BillboardImage$$Parcelable(Billboard.BillboardImage billboardImage) {
        this.billboardImage = billboardImage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(billboardImage, parcel, flags, new IdentityCollection());
    }

    public static void write(Billboard.BillboardImage billboardImage, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(billboardImage);
        // A value other than -1 means this image was already written in the current pass, so only
        // the reference goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The base URL is written before the custom-position URL, and read takes them in that
            // same order.
            parcel.writeInt(identityMap.put(billboardImage));
            parcel.writeString(billboardImage.baseImageUrl);
            parcel.writeString(billboardImage.customPositionImageUrl);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Billboard.BillboardImage getParcel() {
        return billboardImage;
    }

    public static final Creator<Billboard$BillboardImage$$Parcelable> CREATOR = new Creator<Billboard$BillboardImage$$Parcelable>() {
        public Billboard$BillboardImage$$Parcelable createFromParcel(Parcel parcel) {
            // This is standalone unparceling with a fresh collection, so there are no
            // back-references to objects outside this parcel.
            return new Billboard$BillboardImage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Billboard$BillboardImage$$Parcelable[] newArray(int size) {
            return new Billboard$BillboardImage$$Parcelable[size];
        }
    };

    public static Billboard.BillboardImage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // The identity is known but still reserved, which means its object is still being read
            // further up the call chain.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Billboard.BillboardImage) identityMap.get(identity);
        }
        int key = identityMap.reserve();
        Billboard.BillboardImage billboardImage = new Billboard.BillboardImage();
        // The image is registered under the reserved key before the strings are read, then again
        // under the stream identity once it is complete.
        identityMap.put(key, billboardImage);
        billboardImage.baseImageUrl = parcel.readString();
        billboardImage.customPositionImageUrl = parcel.readString();
        identityMap.put(identity, billboardImage);
        return billboardImage;
    }

}
