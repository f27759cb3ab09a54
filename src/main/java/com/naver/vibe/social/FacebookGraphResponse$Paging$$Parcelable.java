/*
 * Moves a FacebookGraphResponse.Paging through a Parcel as an identity key, the next string and a
 * nested PageCursor record. It sits between the top-level response wrapper and the PageCursor
 * wrapper. It passes the same IdentityCollection down, so keys stay unique across the whole
 * parcel.
 */
package com.naver.vibe.social;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookGraphResponse$Paging$$Parcelable implements Parcelable, ParcelWrapper<FacebookGraphResponse.Paging> {

    private FacebookGraphResponse.Paging paging;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FacebookGraphResponse$Paging$$Parcelable> CREATOR = new Creator<FacebookGraphResponse$Paging$$Parcelable>() {

        public FacebookGraphResponse$Paging$$Parcelable createFromParcel(Parcel parcel) {
            return new FacebookGraphResponse$Paging$$Parcelable(FacebookGraphResponse$Paging$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FacebookGraphResponse$Paging$$Parcelable[] newArray(int size) {
            return new FacebookGraphResponse$Paging$$Parcelable[size];
        }
    };

    public FacebookGraphResponse$Paging$$Parcelable(FacebookGraphResponse.Paging paging) {
        this.paging = paging;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        FacebookGraphResponse$Paging$$Parcelable.write(paging, parcel, flags, new IdentityCollection());
    }

    /**
     * The record layout is key, then next, then the cursor record. Read must take them in exactly
     * this order, because a Parcel carries no field names and a misaligned read would misinterpret
     * the bytes that follow.
     */
    public static void write(FacebookGraphResponse.Paging paging, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(paging);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(paging));
        parcel.writeString(paging.next);
        // Cursors are handed to their own wrapper rather than written inline, so the cursor gets
        // its own identity key and can be shared.
        FacebookGraphResponse$PageCursor$$Parcelable.write(paging.cursors, parcel, flags, identityMap);
    }

    @Override // org.parceler.ParcelWrapper
    public FacebookGraphResponse.Paging getParcel() {
        return paging;
    }

    public static FacebookGraphResponse.Paging read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FacebookGraphResponse.Paging) identityMap.get(identity);
        }
        // A key is reserved first and the new Paging is stored under it before cursors is read.
        // This keeps the object's slot occupied while nested reads allocate their own keys.
        int reservedIdentity = identityMap.reserve();
        FacebookGraphResponse.Paging paging = new FacebookGraphResponse.Paging();
        identityMap.put(reservedIdentity, paging);
        paging.next = parcel.readString();
        paging.cursors = FacebookGraphResponse$PageCursor$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, paging);
        return paging;
    }
}
