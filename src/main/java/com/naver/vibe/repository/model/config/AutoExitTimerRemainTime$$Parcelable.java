/*
 * Carries an AutoExitTimerRemainTime through an Android Parcel. It writes an int identity key and
 * then, on first sight of the instance, hour, minute and second as longs. read mirrors write and
 * uses the shared IdentityCollection to return an already rebuilt instance for a repeated key. The
 * model has no nested objects, so the collection only matters when the same instance is written
 * more than once into one parcel.
 */
package com.naver.vibe.repository.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutoExitTimerRemainTime$$Parcelable
        implements Parcelable, ParcelWrapper<com.naver.vibe.repository.model.config.AutoExitTimerRemainTime> {

    /**
     * Each parcel is read with a fresh IdentityCollection, so keys never carry over between
     * parcels.
     */
    public static final Parcelable.Creator<AutoExitTimerRemainTime$$Parcelable> CREATOR = new Parcelable.Creator<AutoExitTimerRemainTime$$Parcelable>() {
        @SuppressWarnings({ "unchecked" })
        public AutoExitTimerRemainTime$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new AutoExitTimerRemainTime$$Parcelable(AutoExitTimerRemainTime$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public AutoExitTimerRemainTime$$Parcelable[] newArray(int size) {
            return new AutoExitTimerRemainTime$$Parcelable[size];
        }
    };
    private com.naver.vibe.repository.model.config.AutoExitTimerRemainTime autoExitTimerRemainTime$$0;

    public AutoExitTimerRemainTime$$Parcelable(com.naver.vibe.repository.model.config.AutoExitTimerRemainTime autoExitTimerRemainTime$$2) {
        this.autoExitTimerRemainTime$$0 = autoExitTimerRemainTime$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(autoExitTimerRemainTime$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.naver.vibe.repository.model.config.AutoExitTimerRemainTime autoExitTimerRemainTime, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // A result of -1 means the instance is not yet written. Otherwise only the key is emitted,
        // and read resolves it from its map.
        int key$$5 = identityMap$$0.getKey(autoExitTimerRemainTime);
        if (key$$5 != -1) {
            parcel$$0.writeInt(key$$5);
        } else {
            key$$5 = identityMap$$0.put(autoExitTimerRemainTime);
            parcel$$0.writeInt(key$$5);
            // The order hour, minute, second must match read. The -1 marker for an invalid time
            // passes through unchanged, so isValid gives the same answer after the trip.
            parcel$$0.writeLong(autoExitTimerRemainTime.hour);
            parcel$$0.writeLong(autoExitTimerRemainTime.minute);
            parcel$$0.writeLong(autoExitTimerRemainTime.second);
        }
    }

    public com.naver.vibe.repository.model.config.AutoExitTimerRemainTime getParcel() {
        return autoExitTimerRemainTime$$0;
    }

    public static com.naver.vibe.repository.model.config.AutoExitTimerRemainTime read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int id$$2 = parcel$$2.readInt();
        // For a known key, the earlier instance is returned, or an exception is thrown if the key
        // is only reserved.
        if (identityMap$$2.containsKey(id$$2)) {
            // Circular reference detected
            if (identityMap$$2.isReserved(id$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.naver.vibe.repository.model.config.AutoExitTimerRemainTime) identityMap$$2.get(id$$2);
        }
        // Reserve real instance
        int realId$$7 = identityMap$$2.reserve();
        com.naver.vibe.repository.model.config.AutoExitTimerRemainTime autoExitTimerRemainTime$$6 = new com.naver.vibe.repository.model.config.AutoExitTimerRemainTime();
        // The instance is registered under the reserved id before its fields are read, the same
        // way Video$$Parcelable.read does it.
        identityMap$$2.put(realId$$7, autoExitTimerRemainTime$$6);
        autoExitTimerRemainTime$$6.hour = parcel$$2.readLong();
        autoExitTimerRemainTime$$6.minute = parcel$$2.readLong();
        autoExitTimerRemainTime$$6.second = parcel$$2.readLong();
        // Stored under the parcel's key so that repeated occurrences resolve to this object.
        identityMap$$2.put(id$$2, autoExitTimerRemainTime$$6);
        return autoExitTimerRemainTime$$6;
    }

    public int describeContents() {
        return 0;
    }
}
