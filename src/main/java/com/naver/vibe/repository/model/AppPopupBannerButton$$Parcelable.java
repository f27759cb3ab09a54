/*
 * Wraps an AppPopupBannerButton so it can travel in an Android Parcel. CREATOR and the constructor
 * produce wrappers, writeToParcel hands off to the static write, and createFromParcel hands off to
 * the static read. Both static methods take an IdentityCollection that numbers each instance once,
 * so an object met again is written as its number alone and read back as the same instance. The
 * fields go out as invisibleSeconds, text, buttonAction and must come back in that exact order.
 */
package com.naver.vibe.repository.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("ALL")
public class AppPopupBannerButton$$Parcelable implements Parcelable, ParcelWrapper<AppPopupBannerButton> {

    public static final Parcelable.Creator<AppPopupBannerButton$$Parcelable> CREATOR = new Parcelable.Creator<AppPopupBannerButton$$Parcelable>() {
        @Override
        public AppPopupBannerButton$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh identity collection, so numbers never carry over
            // from one parcel to another.
            return new AppPopupBannerButton$$Parcelable(AppPopupBannerButton$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AppPopupBannerButton$$Parcelable[] newArray(int size) {
            return new AppPopupBannerButton$$Parcelable[size];
        }
    };

    private AppPopupBannerButton appPopupBannerButton$$0;

    public AppPopupBannerButton$$Parcelable(AppPopupBannerButton appPopupBannerButton) {
        this.appPopupBannerButton$$0 = appPopupBannerButton;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection for each write keeps the numbering local to this parcel.
        write(appPopupBannerButton$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AppPopupBannerButton appPopupBannerButton, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written yet in this pass; any other value is its
        // earlier number, which is written alone as a back-reference.
        int identity = identityMap.getKey(appPopupBannerButton);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(appPopupBannerButton));
            parcel.writeInt(appPopupBannerButton.invisibleSeconds);
            parcel.writeString(appPopupBannerButton.text);
            parcel.writeString(appPopupBannerButton.buttonAction);
        }
    }

    @Override
    public AppPopupBannerButton getParcel() {
        return appPopupBannerButton$$0;
    }

    public static AppPopupBannerButton read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved slot means the instance is still being built, i.e. a reference loop
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AppPopupBannerButton) identityMap.get(identity);
        }
        // Claims the next slot before any field is read, matching the order in which write handed
        // out numbers; the slot is filled at once, then the button is registered again under the
        // number read from the parcel.
        int reservation = identityMap.reserve();
        AppPopupBannerButton appPopupBannerButton = new AppPopupBannerButton();
        identityMap.put(reservation, appPopupBannerButton);
        appPopupBannerButton.invisibleSeconds = parcel.readInt();
        appPopupBannerButton.text = parcel.readString();
        appPopupBannerButton.buttonAction = parcel.readString();
        identityMap.put(identity, appPopupBannerButton);
        return appPopupBannerButton;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
