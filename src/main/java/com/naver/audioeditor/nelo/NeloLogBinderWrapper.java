/*
 * Wraps a NeloLogBinder stub so it can be written into a Parcel. writeToParcel writes the binder
 * object. CREATOR reads a strong binder back and keeps it only when that object is a
 * NeloLogBinder. getBinder on a rebuilt wrapper can therefore be null.
 */
package com.naver.audioeditor.nelo;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.audioeditor.NeloLogBinder;

public class NeloLogBinderWrapper implements Parcelable {

    private NeloLogBinder binder;

    public NeloLogBinderWrapper(NeloLogBinder.Stub binder) {
        this.binder = binder;
    }

    public NeloLogBinder getBinder() {
        return binder;
    }

    protected NeloLogBinderWrapper(Parcel in) {
        IBinder iBinder = in.readStrongBinder();
        // No binder, or a binder of another type, leaves the field null.
        if (iBinder != null && iBinder instanceof NeloLogBinder) {
            this.binder = (NeloLogBinder) iBinder;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the live binder object, so the reading side reaches the same instance.
        dest.writeStrongBinder(binder.asBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NeloLogBinderWrapper> CREATOR = new Creator<NeloLogBinderWrapper>() {
        @Override
        public NeloLogBinderWrapper createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public NeloLogBinderWrapper[] newArray(int size) {
            return createArray(size);
        }

        public NeloLogBinderWrapper parseParcel(Parcel in) {
            return new NeloLogBinderWrapper(in);
        }

        public NeloLogBinderWrapper[] createArray(int size) {
            return new NeloLogBinderWrapper[size];
        }
    };
}
