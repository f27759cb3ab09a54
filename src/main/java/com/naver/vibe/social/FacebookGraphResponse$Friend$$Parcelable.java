/*
 * Writes and reads a FacebookGraphResponse.Friend in Parceler's format: an identity key, then
 * name, then id, then the nested PictureResponse, which its own wrapper handles with the same
 * IdentityCollection. Sharing that collection means a Friend that appears twice in one parcel is
 * written once and read back as the same instance.
 */
package com.naver.vibe.social;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FacebookGraphResponse$Friend$$Parcelable implements Parcelable, ParcelWrapper<FacebookGraphResponse.Friend> {

    private FacebookGraphResponse.Friend friend;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<FacebookGraphResponse$Friend$$Parcelable> CREATOR = new Creator<FacebookGraphResponse$Friend$$Parcelable>() {

        public FacebookGraphResponse$Friend$$Parcelable createFromParcel(Parcel parcel) {
            return new FacebookGraphResponse$Friend$$Parcelable(FacebookGraphResponse$Friend$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FacebookGraphResponse$Friend$$Parcelable[] newArray(int size) {
            return new FacebookGraphResponse$Friend$$Parcelable[size];
        }
    };

    public FacebookGraphResponse$Friend$$Parcelable(FacebookGraphResponse.Friend friend) {
        this.friend = friend;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        FacebookGraphResponse$Friend$$Parcelable.write(friend, parcel, flags, new IdentityCollection());
    }

    /**
     * The key from identityMap.put goes out before the fields so the reader can register the
     * object under it. A Friend already in the map costs only that one int.
     */
    public static void write(FacebookGraphResponse.Friend friend, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(friend);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(friend));
        // The strings go out as name then id, and read takes them in that same order. Swapping the
        // order on only one side would put names into ids.
        parcel.writeString(friend.name);
        parcel.writeString(friend.id);
        FacebookGraphResponse$PictureResponse$$Parcelable.write(friend.picture, parcel, flags, identityMap);
    }

    @Override // org.parceler.ParcelWrapper
    public FacebookGraphResponse.Friend getParcel() {
        return friend;
    }

    public static FacebookGraphResponse.Friend read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FacebookGraphResponse.Friend) identityMap.get(identity);
        }
        // The empty Friend is held under a reserved key while its fields and picture are read. At
        // the end it is stored under the parcel's key, so later references to that key resolve to
        // this instance.
        int reservedIdentity = identityMap.reserve();
        FacebookGraphResponse.Friend friend = new FacebookGraphResponse.Friend();
        identityMap.put(reservedIdentity, friend);
        friend.name = parcel.readString();
        friend.id = parcel.readString();
        friend.picture = FacebookGraphResponse$PictureResponse$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, friend);
        return friend;
    }
}
