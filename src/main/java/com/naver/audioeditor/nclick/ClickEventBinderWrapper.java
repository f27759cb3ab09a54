/*
 * Wraps a ClickEventBinder stub so it can be written into a Parcel and carried to another
 * component. The public constructor takes a local Stub, and writeToParcel writes its binder
 * object. CREATOR rebuilds a wrapper by reading a strong binder back and keeps it only when the
 * object read is itself a ClickEventBinder. On the receiving side getBinder can therefore return
 * null.
 */
package com.naver.audioeditor.nclick;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.audioeditor.ClickEventBinder;

public class ClickEventBinderWrapper implements Parcelable {

    private ClickEventBinder binder;

    public ClickEventBinderWrapper(ClickEventBinder.Stub binder) {
        this.binder = binder;
    }

    public ClickEventBinder getBinder() {
        return binder;
    }

    protected ClickEventBinderWrapper(Parcel in) {
        IBinder iBinder = in.readStrongBinder();
        // The field stays null when the parcel holds no binder or holds a binder of another type.
        if (iBinder != null && iBinder instanceof ClickEventBinder) {
            this.binder = (ClickEventBinder) iBinder;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The binder object itself is written, not its state, so the reader reaches the same
        // instance.
        dest.writeStrongBinder(binder.asBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClickEventBinderWrapper> CREATOR = new Creator<ClickEventBinderWrapper>() {
        @Override
        public ClickEventBinderWrapper createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public ClickEventBinderWrapper[] newArray(int size) {
            return createArray(size);
        }

        public ClickEventBinderWrapper parseParcel(Parcel in) {
            return new ClickEventBinderWrapper(in);
        }

        public ClickEventBinderWrapper[] createArray(int size) {
            return new ClickEventBinderWrapper[size];
        }
    };
}
