/*
 * Moves a LineWebViewActivity.RequestParam through an Android Parcel for the Parceler library.
 * writeToParcel and CREATOR each start a new IdentityCollection and hand off to the static write
 * and read. Both use one format: an int identity, then, the first time an instance appears,
 * backPressUsable as 1 or 0. The identity map lets a repeated reference be written as only its key
 * and read back as the same instance.
 */
package com.naver.vibe.util.webview;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class LineWebViewActivity$RequestParam$$Parcelable implements Parcelable, ParcelWrapper<LineWebViewActivity.RequestParam> {

				private LineWebViewActivity.RequestParam requestParam$$0;

				public LineWebViewActivity$RequestParam$$Parcelable(LineWebViewActivity.RequestParam readedRequestParam$$1) {
								requestParam$$0 = readedRequestParam$$1;
				}

				@Override
				public void writeToParcel(Parcel parcel$$0, int flags) {
								write(requestParam$$0, parcel$$0, flags, new IdentityCollection());
				}

				public static void write(LineWebViewActivity.RequestParam requestParam$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
								// getKey gives -1 for an object not yet recorded, which selects
								// the full write below.
								int identity$$0 = identityMap$$0.getKey(requestParam$$1);
								if (identity$$0 != -1) {
												parcel$$1.writeInt(identity$$0);
								} else {
												// put assigns a new key and returns it, so the
												// stream holds that key followed by 1 when
												// backPressUsable is true.
												parcel$$1.writeInt(identityMap$$0.put(requestParam$$1));
												parcel$$1.writeInt(requestParam$$1.backPressUsable ? 1 : 0);
								}
				}

				@Override
				public LineWebViewActivity.RequestParam getParcel() {
								return requestParam$$0;
				}

				public static LineWebViewActivity.RequestParam read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
								int identity$$1 = parcel$$2.readInt();
								// A known identity means this instance was already read. A key
								// that is still only reserved means a cycle was reached during
								// construction.
								if (identityMap$$1.containsKey(identity$$1)) {
												if (identityMap$$1.isReserved(identity$$1)) {
																throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
												}
												return (LineWebViewActivity.RequestParam) identityMap$$1.get(identity$$1);
								} else {
												// The new instance is stored under a reserved key
												// before its field is read, then stored under the
												// stream identity so later references resolve to it.
												int key$$0 = identityMap$$1.reserve();
												LineWebViewActivity.RequestParam requestParam$$2 = new LineWebViewActivity.RequestParam();
												identityMap$$1.put(key$$0, requestParam$$2);
												// Any value other than 1 reads as false.
												requestParam$$2.backPressUsable = parcel$$2.readInt() == 1;
												identityMap$$1.put(identity$$1, requestParam$$2);
												return requestParam$$2;
								}
				}

				@Override
				public int describeContents() {
								return 0;
				}

    public static final Parcelable.Creator<LineWebViewActivity$RequestParam$$Parcelable> CREATOR = new Parcelable.Creator<LineWebViewActivity$RequestParam$$Parcelable>() {
        @Override
        public LineWebViewActivity$RequestParam$$Parcelable[] newArray(int size) {
            return new LineWebViewActivity$RequestParam$$Parcelable[size];
        }

        @Override
        public LineWebViewActivity$RequestParam$$Parcelable createFromParcel(Parcel p) {
            return new LineWebViewActivity$RequestParam$$Parcelable(LineWebViewActivity$RequestParam$$Parcelable.read(p, new IdentityCollection()));
        }
    };
}
