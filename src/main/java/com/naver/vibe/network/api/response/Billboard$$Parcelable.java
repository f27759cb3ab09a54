/*
 * Wraps a Billboard so it can travel through an Android Parcel. write emits an identity int and
 * then the fields, handing the image and content to their own wrappers with the same
 * IdentityCollection. read consumes the values in exactly that order to rebuild the object. The
 * shared collection lets an instance that appears twice in one graph be written once and restored
 * as the same object.
 */
package com.naver.vibe.network.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Billboard$$Parcelable implements Parcelable, ParcelWrapper<com.naver.vibe.network.api.response.Billboard> {

    private com.naver.vibe.network.api.response.Billboard billboard;

    public Billboard$$Parcelable(com.naver.vibe.network.api.response.Billboard billboard) {
        this.billboard = billboard;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so back-references only span one
        // parcel operation.
        write(billboard, parcel, flags, new IdentityCollection());
    }

    public static void write(com.naver.vibe.network.api.response.Billboard billboard, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(billboard);
        // The object was already written in this pass, so only its identity is emitted, and read
        // resolves it from the map instead of reading fields.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // For a new instance, put assigns its identity, which is written before the fields.
            // The field order here must match read exactly, or every later value is read into the
            // wrong field.
            parcel.writeInt(identityMap.put(billboard));
            Billboard$BillboardImage$$Parcelable.write(billboard.image, parcel, flags, identityMap);
            parcel.writeString(billboard.urlScheme);
            parcel.writeString(billboard.description);
            parcel.writeString(billboard.type);
            parcel.writeString(billboard.title);
            parcel.writeString(billboard.headTitle);
            BillboardContent$$Parcelable.write(billboard.content, parcel, flags, identityMap);
            parcel.writeString(billboard.billboardContentId);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.naver.vibe.network.api.response.Billboard getParcel() {
        return billboard;
    }

    public static final Creator<Billboard$$Parcelable> CREATOR = new Creator<Billboard$$Parcelable>() {
        public Billboard$$Parcelable createFromParcel(Parcel parcel) {
            return new Billboard$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Billboard$$Parcelable[] newArray(int size) {
            return new Billboard$$Parcelable[size];
        }
    };

    public static com.naver.vibe.network.api.response.Billboard read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.naver.vibe.network.api.response.Billboard) identityMap.get(identity);
        }
        // Reserving a key before filling the fields marks the object as under construction. A
        // nested read that reaches a reserved identity hits the loop error above.
        int key = identityMap.reserve();
        com.naver.vibe.network.api.response.Billboard billboard = new com.naver.vibe.network.api.response.Billboard();
        identityMap.put(key, billboard);
        billboard.image = Billboard$BillboardImage$$Parcelable.read(parcel, identityMap);
        billboard.urlScheme = parcel.readString();
        billboard.description = parcel.readString();
        billboard.type = parcel.readString();
        billboard.title = parcel.readString();
        billboard.headTitle = parcel.readString();
        billboard.content = BillboardContent$$Parcelable.read(parcel, identityMap);
        billboard.billboardContentId = parcel.readString();
        // Registers the finished object under the identity from the stream, so later
        // back-references to it resolve.
        identityMap.put(identity, billboard);
        return billboard;
    }

}
