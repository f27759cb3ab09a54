/*
 * Serializes a FacebookGraphResponse.PageCursor, which holds only the before and after strings, to
 * and from a Parcel. The static write and read take an IdentityCollection from the caller,
 * normally the Paging wrapper, so a cursor shared within one parcel is written once. The instance
 * methods and CREATOR start a fresh collection for standalone use.
 */
package com.naver.vibe.social;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookGraphResponse$PageCursor$$Parcelable implements Parcelable, ParcelWrapper<FacebookGraphResponse.PageCursor> {

    private FacebookGraphResponse.PageCursor pageCursor;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FacebookGraphResponse$PageCursor$$Parcelable> CREATOR = new Creator<FacebookGraphResponse$PageCursor$$Parcelable>() {

        public FacebookGraphResponse$PageCursor$$Parcelable createFromParcel(Parcel parcel) {
            return new FacebookGraphResponse$PageCursor$$Parcelable(FacebookGraphResponse$PageCursor$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FacebookGraphResponse$PageCursor$$Parcelable[] newArray(int size) {
            return new FacebookGraphResponse$PageCursor$$Parcelable[size];
        }
    };

    public FacebookGraphResponse$PageCursor$$Parcelable(FacebookGraphResponse.PageCursor pageCursor) {
        this.pageCursor = pageCursor;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        FacebookGraphResponse$PageCursor$$Parcelable.write(pageCursor, parcel, flags, new IdentityCollection());
    }

    public static void write(FacebookGraphResponse.PageCursor pageCursor, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written. Any other value means this cursor is
        // already in the parcel, so only its key is written and the fields are skipped.
        int identity = identityMap.getKey(pageCursor);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(pageCursor));
        // before comes ahead of after here and in read. Null strings round-trip, since
        // Parcel.writeString accepts null.
        parcel.writeString(pageCursor.before);
        parcel.writeString(pageCursor.after);
    }

    @Override // org.parceler.ParcelWrapper
    public FacebookGraphResponse.PageCursor getParcel() {
        return pageCursor;
    }

    public static FacebookGraphResponse.PageCursor read(Parcel parcel, IdentityCollection identityMap) {
        // A key already in the map returns the shared instance, unless that key is still reserved,
        // which signals a loop and throws.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FacebookGraphResponse.PageCursor) identityMap.get(identity);
        }
        int reservedIdentity = identityMap.reserve();
        FacebookGraphResponse.PageCursor pageCursor = new FacebookGraphResponse.PageCursor();
        identityMap.put(reservedIdentity, pageCursor);
        pageCursor.before = parcel.readString();
        pageCursor.after = parcel.readString();
        identityMap.put(identity, pageCursor);
        return pageCursor;
    }
}
