/*
 * Parceler wrapper for the base WebViewHelper.RequestParam, using the subclass wrapper's stream
 * format: an identity int, then backPressUsable as 1 or 0 the first time an instance is seen. The
 * static write and read do the work with a shared IdentityCollection. writeToParcel and CREATOR
 * each begin a new collection for one top-level object. read always builds a
 * WebViewHelper.RequestParam, never the LineWebViewActivity subclass.
 */
package com.naver.vibe.util.webview;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class WebViewHelper$RequestParam$$Parcelable implements Parcelable, ParcelWrapper<WebViewHelper.RequestParam> {

				private WebViewHelper.RequestParam requestParam$$0;

				public WebViewHelper$RequestParam$$Parcelable(WebViewHelper.RequestParam readedRequestParam$$1) {
								requestParam$$0 = readedRequestParam$$1;
				}

				@Override
				public void writeToParcel(Parcel parcel$$0, int flags) {
								write(requestParam$$0, parcel$$0, flags, new IdentityCollection());
				}

				public static void write(WebViewHelper.RequestParam requestParam$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
								int identity$$0 = identityMap$$0.getKey(requestParam$$1);
								// A key other than -1 means this instance was already written in
								// this pass, so only the back-reference key is written.
								if (identity$$0 != -1) {
												parcel$$1.writeInt(identity$$0);
								} else {
												parcel$$1.writeInt(identityMap$$0.put(requestParam$$1));
												parcel$$1.writeInt(requestParam$$1.backPressUsable ? 1 : 0);
								}
				}

				@Override
				public WebViewHelper.RequestParam getParcel() {
								return requestParam$$0;
				}

				public static WebViewHelper.RequestParam read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
								int identity$$1 = parcel$$2.readInt();
								if (identityMap$$1.containsKey(identity$$1)) {
												// A reserved entry's construction has not finished,
												// so instead of returning a half-built object, read
												// throws.
												if (identityMap$$1.isReserved(identity$$1)) {
																throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
												}
												return (WebViewHelper.RequestParam) identityMap$$1.get(identity$$1);
								} else {
												int key$$0 = identityMap$$1.reserve();
												WebViewHelper.RequestParam requestParam$$2 = new WebViewHelper.RequestParam();
												// The instance is stored under the reserved key
												// first, and under the stream identity once its
												// field is filled.
												identityMap$$1.put(key$$0, requestParam$$2);
												requestParam$$2.backPressUsable = parcel$$2.readInt() == 1;
												identityMap$$1.put(identity$$1, requestParam$$2);
												return requestParam$$2;
								}
				}

				@Override
				public int describeContents() {
								return 0;
				}

    public static final Parcelable.Creator<WebViewHelper$RequestParam$$Parcelable> CREATOR = new Parcelable.Creator<WebViewHelper$RequestParam$$Parcelable>() {
        @Override
        public WebViewHelper$RequestParam$$Parcelable[] newArray(int size) {
            return new WebViewHelper$RequestParam$$Parcelable[size];
        }

        @Override
        public WebViewHelper$RequestParam$$Parcelable createFromParcel(Parcel p) {
            return new WebViewHelper$RequestParam$$Parcelable(WebViewHelper$RequestParam$$Parcelable.read(p, new IdentityCollection()));
        }
    };
}
