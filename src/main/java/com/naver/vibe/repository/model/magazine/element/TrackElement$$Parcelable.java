/*
 * Serializes a TrackElement, which holds a list of track id strings and a list of Track objects,
 * into an Android Parcel and back. Each list is written as a count followed by its items, with -1
 * standing for a null list, so null and empty survive as different values. Tracks go through
 * Track$$Parcelable with the same IdentityCollection, so a Track shared by several entries is
 * written once and comes back as one object. writeToParcel and the CREATOR each start a new
 * collection. The static methods also accept a shared one.
 */
package com.naver.vibe.repository.model.magazine.element;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.Track$$Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrackElement$$Parcelable implements Parcelable, ParcelWrapper<TrackElement> {

    /**
     * The TrackElement carried by this wrapper; getParcel returns it.
     */
    private TrackElement trackElement$$0;

    public TrackElement$$Parcelable(TrackElement trackElement$$2) {
        trackElement$$0 = trackElement$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(trackElement$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * After the identity number, this writes trackIds, then trackList, then type; read must
     * consume them in this same sequence.
     */
    public static void write(TrackElement trackElement$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(trackElement$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(trackElement$$1));
            // A null list is written as -1 so read can tell it apart from an empty list, which is
            // written as 0 with no items after it.
            if (trackElement$$1.trackIds == null) {
                parcel$$1.writeInt(-1);
            } else {
                // Example: trackIds holding "a" and "b" is written as the int 2 followed by the
                // strings "a" and "b".
                parcel$$1.writeInt(trackElement$$1.trackIds.size());
                java.util.Iterator<String> iterator$$0 = trackElement$$1.trackIds.iterator();
                while (iterator$$0.hasNext()) {
                    String string$$0 = iterator$$0.next();
                    parcel$$1.writeString(string$$0);
                }
            }
            if (trackElement$$1.trackList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(trackElement$$1.trackList.size());
                java.util.Iterator<Track> iterator$$1 = trackElement$$1.trackList.iterator();
                while (iterator$$1.hasNext()) {
                    Track track$$0 = iterator$$1.next();
                    // Each Track shares this collection, so a Track appearing twice in the list is
                    // written in full once and as a number the second time.
                    Track$$Parcelable.write(track$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1.writeInt(trackElement$$1.type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TrackElement getParcel() {
        return trackElement$$0;
    }

    /**
     * Each createFromParcel begins with an empty identity collection.
     */
    public static final Parcelable.Creator<TrackElement$$Parcelable> CREATOR = new Parcelable.Creator<TrackElement$$Parcelable>() {
        @Override
        public TrackElement$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new TrackElement$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public TrackElement$$Parcelable[] newArray(int size) {
            return new TrackElement$$Parcelable[size];
        }
    };

    /**
     * A known identity number returns the stored instance; a reserved one raises an exception;
     * otherwise a new element is built from the fields.
     */
    public static TrackElement read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TrackElement) identityMap$$1.get(identity$$1);
        } else {
            int key$$10 = identityMap$$1.reserve();
            TrackElement trackElement$$3 = new TrackElement();
            identityMap$$1.put(key$$10, trackElement$$3);
            int int$$0 = parcel$$3.readInt();
            // A negative count restores null, and a count of 0 gives an empty ArrayList. Either
            // way the loop below does not run. The result is always an ArrayList whatever List
            // type was written.
            java.util.ArrayList<String> arrayList$$0 = int$$0 < 0 ? null : new java.util.ArrayList<String>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                String string$$1 = parcel$$3.readString();
                arrayList$$0.add(string$$1);
            }
            trackElement$$3.trackIds = arrayList$$0;
            int int$$2 = parcel$$3.readInt();
            // Same count rule as trackIds: -1 gives null, and otherwise the list is presized to
            // the count read.
            java.util.ArrayList<Track> arrayList$$1 = int$$2 < 0 ? null : new java.util.ArrayList<Track>(int$$2);
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                // Reading each Track with the shared collection turns a repeated identity number
                // back into the same Track instance.
                Track track$$2 = Track$$Parcelable.read(parcel$$3, identityMap$$1);
                arrayList$$1.add(track$$2);
            }
            trackElement$$3.trackList = arrayList$$1;
            // type is read last because write emitted it after both lists.
            trackElement$$3.type = parcel$$3.readInt();
            identityMap$$1.put(identity$$1, trackElement$$3);
            return trackElement$$3;
        }
    }
}
