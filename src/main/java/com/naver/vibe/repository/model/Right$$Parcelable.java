/*
 * Moves a Right into and out of an Android Parcel as an identity key followed by its eight fields,
 * with each boolean stored as an int of 1 or 0. The static write and read share an
 * IdentityCollection, so a repeated Right is written once and then referenced by key. The field
 * order is fixed by write and must be matched exactly by read.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Right$$Parcelable
    implements Parcelable, ParcelWrapper<Right>
{

    private Right right$$0;
    public static final Creator<Right$$Parcelable> CREATOR = new Creator<Right$$Parcelable>()
    {


        public Right$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Right$$Parcelable(Right$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Right$$Parcelable[] newArray(int i)
        {
            return new Right$$Parcelable[i];
        }

    };

    public Right$$Parcelable(Right right)
    {
        right$$0 = right;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(right$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Order after the key: isLimited, rightName, rightId, restCount, possibleStartDate,
     * isQuantityUnlimited, usageCount, possibleEndDate. Only the key is written if this Right was
     * already registered.
     */
    public static void write(Right right, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(right);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            key = identitycollection.put(right);
            parcel.writeInt(key);
            // One variable encodes both booleans, each reset before its writeInt.
            byte flagValue;
            if (right.isLimited)
                flagValue = 1;
            else
                flagValue = 0;
            parcel.writeInt(flagValue);
            parcel.writeString(right.rightName);
            parcel.writeString(right.rightId);
            parcel.writeInt(right.restCount);
            parcel.writeString(right.possibleStartDate);
            if (right.isQuantityUnlimited)
                flagValue = 1;
            else
                flagValue = 0;
            parcel.writeInt(flagValue);
            parcel.writeInt(right.usageCount);
            parcel.writeString(right.possibleEndDate);
            return;
        }
    }

    public Right getParcel()
    {
        return right$$0;
    }

    /**
     * Returns the existing instance for a known key; a key that is only reserved throws, because
     * that Right is still being built.
     */
    public static Right read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        boolean flag;
        if (identitycollection.containsKey(id))
        {
            if (identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Right)identitycollection.get(id);
        }
        // Registered before its fields are read so nested references back to it resolve.
        int reservation = identitycollection.reserve();
        Right right = new Right();
        identitycollection.put(reservation, right);
        // Only exactly 1 becomes true, for both flags.
        if (parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        right.isLimited = flag;
        right.rightName = parcel.readString();
        right.rightId = parcel.readString();
        // The parcelled value replaces the -1 that the Right constructor gave restCount.
        right.restCount = parcel.readInt();
        right.possibleStartDate = parcel.readString();
        if (parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        right.isQuantityUnlimited = flag;
        right.usageCount = parcel.readInt();
        right.possibleEndDate = parcel.readString();
        // Maps the parcel key to the finished Right for later references in the same read.
        identitycollection.put(id, right);
        return right;
    }
}
