/*
 * Writes a LineLiveContent to an Android Parcel and reads it back, using Parceler's identity
 * tracking. write stores an int handle and, the first time an instance appears, its five string
 * fields. read reverses this in the same field order and reuses instances it has already rebuilt.
 * CREATOR starts each top-level read with a fresh IdentityCollection, matching writeToParcel on
 * the write side.
 */
package com.naver.vibe.network.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LineLiveContent$$Parcelable implements Parcelable, ParcelWrapper<LineLiveContent> {

    private LineLiveContent lineLiveContent;

    public LineLiveContent$$Parcelable(LineLiveContent LineLiveContent) {
        this.lineLiveContent = LineLiveContent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(lineLiveContent, parcel, i, new IdentityCollection());
    }

    public static void write(LineLiveContent lineLiveContent, Parcel parcel, int i, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet written. A repeat instance writes only its
        // handle, so shared references come back as one object.
        int handle = identityCollection.getKey(lineLiveContent);
        if (handle != -1) {
            parcel.writeInt(handle);
        } else {
            parcel.writeInt(identityCollection.put(lineLiveContent));
            // This field order must match the reads in read, or the strings land in the wrong
            // fields.
            parcel.writeString(lineLiveContent.urlScheme);
            parcel.writeString(lineLiveContent.fontAlign);
            parcel.writeString(lineLiveContent.title);
            parcel.writeString(lineLiveContent.liveId);
            parcel.writeString(lineLiveContent.fontColor);
        }
    }

    @Override
    public LineLiveContent getParcel() {
        return lineLiveContent;
    }

    public static final Parcelable.Creator<LineLiveContent$$Parcelable> CREATOR = new Parcelable.Creator<LineLiveContent$$Parcelable>() {
        public LineLiveContent$$Parcelable createFromParcel(Parcel parcel) {
            return new LineLiveContent$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public LineLiveContent$$Parcelable[] newArray(int size) {
            return new LineLiveContent$$Parcelable[size];
        }
    };

    public static LineLiveContent read(Parcel parcel, IdentityCollection identityCollection) {
        int handle = parcel.readInt();
        // A reserved handle means this instance is still being built, and reading it again would
        // loop forever.
        if (identityCollection.containsKey(handle)) {
            if (identityCollection.isReserved(handle)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                return (LineLiveContent)identityCollection.get(handle);
        }
        // Reserves a key and registers the new object before its fields are read. It is then
        // registered again under the handle read from the parcel.
        int key = identityCollection.reserve();
        LineLiveContent LineLiveContent = new LineLiveContent();
        identityCollection.put(key, LineLiveContent);
        LineLiveContent.urlScheme = parcel.readString();
        LineLiveContent.fontAlign = parcel.readString();
        LineLiveContent.title = parcel.readString();
        LineLiveContent.liveId = parcel.readString();
        LineLiveContent.fontColor = parcel.readString();
        identityCollection.put(handle, LineLiveContent);
        return LineLiveContent;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
