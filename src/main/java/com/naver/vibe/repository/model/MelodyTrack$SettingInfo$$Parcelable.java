/*
 * Parcels MelodyTrack.SettingInfo for Parceler: write emits an identity id and then five plain
 * fields, and read restores them in the same order into a new instance. The identity map comes
 * either from the caller, as when MelodyTrack's writer and reader pass their shared map, or fresh
 * from writeToParcel or the CREATOR, so a settings object referenced more than once is written
 * once and restored as one instance.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MelodyTrack$SettingInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.naver.vibe.repository.model.MelodyTrack.SettingInfo>
{

    private com.naver.vibe.repository.model.MelodyTrack.SettingInfo settingInfo$$0;

    public MelodyTrack$SettingInfo$$Parcelable(com.naver.vibe.repository.model.MelodyTrack.SettingInfo settingInfo) {
        settingInfo$$0 = settingInfo;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(settingInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.naver.vibe.repository.model.MelodyTrack.SettingInfo settingInfo$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // -1 means not yet written; an existing id is written alone and no fields follow it.
        int identity$$1 = identityMap$$0 .getKey(settingInfo$$1);
        if (identity$$1 != (-1)) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(settingInfo$$1));
            // Field order here (period length, isSetting, isCustomized, period start, setting
            // time) must match read exactly; writeString accepts null, so null strings survive the
            // round trip.
            parcel$$1 .writeString(settingInfo$$1 .setPeriodLength);
            // Booleans are encoded as 1 or 0 and read back as true only for 1.
            parcel$$1 .writeInt(settingInfo$$1 .isSetting ? 1 : 0);
            parcel$$1 .writeInt(settingInfo$$1 .isCustomized ? 1 : 0);
            parcel$$1 .writeString(settingInfo$$1 .setPeriodStart);
            parcel$$1 .writeString(settingInfo$$1 .settingTime);
        }
    }

    public com.naver.vibe.repository.model.MelodyTrack.SettingInfo getParcel() {
        return settingInfo$$0;
    }

    public static final Parcelable.Creator<com.naver.vibe.repository.model.MelodyTrack$SettingInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.naver.vibe.repository.model.MelodyTrack$SettingInfo$$Parcelable>() {


        public com.naver.vibe.repository.model.MelodyTrack$SettingInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.naver.vibe.repository.model.MelodyTrack$SettingInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public com.naver.vibe.repository.model.MelodyTrack$SettingInfo$$Parcelable[] newArray(int size) {
            return new com.naver.vibe.repository.model.MelodyTrack$SettingInfo$$Parcelable[size];
        }
    }
    ;

    public static com.naver.vibe.repository.model.MelodyTrack.SettingInfo read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int _id = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(_id)) {
            // A reserved id means the object is still under construction, so reaching it again is
            // a loop and raises ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.naver.vibe.repository.model.MelodyTrack.SettingInfo) identityMap$$1 .get(_id));
        }
        // The instance is registered before its fields are read, following the same pattern as the
        // other Parceler readers here.
        int key$$2 = identityMap$$1 .reserve();
        com.naver.vibe.repository.model.MelodyTrack.SettingInfo settingInfo$$2 = new com.naver.vibe.repository.model.MelodyTrack.SettingInfo();
        identityMap$$1 .put(key$$2, settingInfo$$2);
        settingInfo$$2 .setPeriodLength = parcel$$3 .readString();
        settingInfo$$2 .isSetting = parcel$$3 .readInt() == 1;
        settingInfo$$2 .isCustomized = parcel$$3 .readInt() == 1;
        settingInfo$$2 .setPeriodStart = parcel$$3 .readString();
        settingInfo$$2 .settingTime = parcel$$3 .readString();
        // Storing it under the parcel's id lets later occurrences of that id resolve to this
        // instance.
        identityMap$$1 .put(_id, settingInfo$$2);
        return settingInfo$$2;
    }

}
