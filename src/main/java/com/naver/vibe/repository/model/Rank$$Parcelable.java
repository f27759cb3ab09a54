/*
 * Moves a Rank into and out of an Android Parcel as an identity key followed by three ints:
 * currentRank, rankVariation, and isNew encoded as 1 or 0. The static write and read share an
 * IdentityCollection, so a Rank reached twice in one parcel is written once and then referenced by
 * key. read must consume the values in the same order write produces them.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Rank$$Parcelable
    implements Parcelable, ParcelWrapper<Rank>
{

    private Rank rank$$0;
    public static final Creator<Rank$$Parcelable> CREATOR = new Creator<Rank$$Parcelable>()
    {


        public Rank$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Rank$$Parcelable(Rank$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Rank$$Parcelable[] newArray(int i)
        {
            return new Rank$$Parcelable[i];
        }

    };

    public Rank$$Parcelable(Rank rank)
    {
        rank$$0 = rank;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(rank$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Writes just the key for an already registered Rank; otherwise registers it and writes its
     * key and fields.
     */
    public static void write(Rank rank, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(rank);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            key = identitycollection.put(rank);
            parcel.writeInt(key);
            parcel.writeInt(rank.currentRank);
            parcel.writeInt(rank.rankVariation);
            // The boolean is held as a byte of 1 or 0 and widened to int for writeInt.
            byte isNewValue;
            if (rank.isNew)
                isNewValue = 1;
            else
                isNewValue = 0;
            parcel.writeInt(isNewValue);
            return;
        }
    }

    public Rank getParcel()
    {
        return rank$$0;
    }

    /**
     * Returns the existing instance for a known key; a key that is only reserved throws, because
     * that Rank is still being built.
     */
    public static Rank read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        boolean isNew;
        if (identitycollection.containsKey(id))
        {
            if (identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Rank)identitycollection.get(id);
        }
        // The instance is registered before its fields are read, matching the other wrappers.
        int reservation = identitycollection.reserve();
        Rank rank = new Rank();
        identitycollection.put(reservation, rank);
        rank.currentRank = parcel.readInt();
        rank.rankVariation = parcel.readInt();
        // Only exactly 1 gives true; 0 or any other int gives false.
        if (parcel.readInt() == 1)
            isNew = true;
        else
            isNew = false;
        rank.isNew = isNew;
        // Maps the parcel key to the finished Rank so later references in this read resolve to it.
        identitycollection.put(id, rank);
        return rank;
    }
}
