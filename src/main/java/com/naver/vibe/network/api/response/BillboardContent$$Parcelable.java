/*
 * Parcels a BillboardContent, which holds up to six kinds of linked item: playlist, album,
 * station, live content, video and magazine. write puts an identity int first and then hands each
 * item to its own wrapper with the shared IdentityCollection, and read rebuilds the object from
 * the same sequence. Because the nested wrappers share the collection, an item that also appears
 * elsewhere in the same parcel is written once and restored as one object.
 */
package com.naver.vibe.network.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.vibe.repository.model.Album$$Parcelable;
import com.naver.vibe.repository.model.Playlist$$Parcelable;
import com.naver.vibe.repository.model.Station$$Parcelable;
import com.naver.vibe.repository.model.Video$$Parcelable;
import com.naver.vibe.repository.model.magazine.Magazine$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BillboardContent$$Parcelable implements Parcelable, ParcelWrapper<BillboardContent> {

    private BillboardContent billboardContent;

    public BillboardContent$$Parcelable(BillboardContent billboardContent) {
        this.billboardContent = billboardContent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Entry point for parceling this object on its own; identities from any other parcel
        // operation are not carried over.
        write(billboardContent, parcel, flags, new IdentityCollection());
    }

    public static void write(BillboardContent billboardContent, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(billboardContent);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(billboardContent));
            // The six items are written in a fixed order: playlist, album, station, live, video,
            // magazine. read must consume them in the same order. For example, swapping album and
            // station here alone would make read hand album data to the Station reader.
            Playlist$$Parcelable.write(billboardContent.playlist, parcel, flags, identityMap);
            Album$$Parcelable.write(billboardContent.album, parcel, flags, identityMap);
            Station$$Parcelable.write(billboardContent.station, parcel, flags, identityMap);
            LineLiveContent$$Parcelable.write(billboardContent.lineLiveContent, parcel, flags,
                    identityMap);
            Video$$Parcelable.write(billboardContent.video, parcel, flags, identityMap);
            Magazine$$Parcelable.write(billboardContent.magazine, parcel, flags, identityMap);
        }
    }

    public int describeContents() {
        return 0;
    }

    public BillboardContent getParcel() {
        return billboardContent;
    }

    public static final Creator<BillboardContent$$Parcelable> CREATOR = new Creator<BillboardContent$$Parcelable>() {
        public BillboardContent$$Parcelable createFromParcel(Parcel parcel) {
            return new BillboardContent$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public BillboardContent$$Parcelable[] newArray(int size) {
            return new BillboardContent$$Parcelable[size];
        }
    };

    public static BillboardContent read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map is either a finished object, which is returned as is, or
        // a reserved slot for an object still being built, which means a cycle and aborts the
        // read.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BillboardContent) identityMap.get(identity);
        }
        // The reserve-then-put pair makes the new object visible to nested reads before its fields
        // are set.
        int key = identityMap.reserve();
        BillboardContent billboardContent = new BillboardContent();
        identityMap.put(key, billboardContent);
        billboardContent.playlist = Playlist$$Parcelable.read(parcel, identityMap);
        billboardContent.album = Album$$Parcelable.read(parcel, identityMap);
        billboardContent.station = Station$$Parcelable.read(parcel, identityMap);
        billboardContent.lineLiveContent = LineLiveContent$$Parcelable.read(parcel, identityMap);
        billboardContent.video = Video$$Parcelable.read(parcel, identityMap);
        billboardContent.magazine = Magazine$$Parcelable.read(parcel, identityMap);
        // This is the final registration under the stream's identity; later back-references in
        // this parcel return this same instance.
        identityMap.put(identity, billboardContent);
        return billboardContent;
    }

}
