/*
 * Moves an OfficialAccount through an Android Parcel, using Parceler's IdentityCollection to keep
 * track of instances. writeToParcel and CREATOR each start a fresh IdentityCollection and call the
 * static write or read. Other wrappers call write and read directly with a shared map, so one
 * object graph keeps its shared references. Write and read must handle the fields in the same
 * order: accountId, then homeAction.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OfficialAccount$$Parcelable implements Parcelable, ParcelWrapper<OfficialAccount> {

    public static final Parcelable.Creator<OfficialAccount$$Parcelable> CREATOR = new Parcelable.Creator<OfficialAccount$$Parcelable>() {

        @Override
        public OfficialAccount$$Parcelable createFromParcel(Parcel parcel) {
            return new OfficialAccount$$Parcelable(OfficialAccount$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OfficialAccount$$Parcelable[] newArray(int n) {
            return new OfficialAccount$$Parcelable[n];
        }

    };

    private OfficialAccount officialAccount$$0;

    public OfficialAccount$$Parcelable(OfficialAccount officialAccount$$2) {
        officialAccount$$0 = officialAccount$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(officialAccount$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * If this instance was already written with the same map, only its existing key is written.
     * Otherwise the key returned by put comes first, followed by the two strings. Example: writing
     * one account twice into one map yields the key and two strings, then the key alone.
     */
    public static void write(OfficialAccount officialAccount, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(officialAccount);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(officialAccount));
            parcel.writeString(officialAccount.accountId);
            parcel.writeString(officialAccount.homeAction);
        }
    }

    @Override
    public OfficialAccount getParcel() {
        return officialAccount$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the leading key first. A key that already holds an instance returns that instance,
     * while a key still reserved throws. An unknown key leads to a new object whose strings are
     * read in write order; the object is then filed under the parcel's key so later back
     * references resolve to it.
     */
    public static OfficialAccount read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OfficialAccount) identityMap.get(key);
        } else {
            int identity = identityMap.reserve();
            OfficialAccount officialAccount = new OfficialAccount();
            // The new object is registered under a fresh identity before its fields are read.
            identityMap.put(identity, officialAccount);
            officialAccount.accountId = parcel.readString();
            officialAccount.homeAction = parcel.readString();
            identityMap.put(key, officialAccount);
            return officialAccount;
        }
    }

}
