/*
 * Lets the intent extra travel inside an Intent as a Parcelable. writeToParcel and CREATOR must
 * use the same field order: command first, then request id.
 */
package com.naver.vibe.download;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DownloadJobService_IntentExtra extends $AutoValue_DownloadJobService_IntentExtra {
    AutoValue_DownloadJobService_IntentExtra(
            String command,
            String requestId) {
        super(command, requestId);
    }

    public static final Parcelable.Creator<AutoValue_DownloadJobService_IntentExtra> CREATOR
            = new Parcelable.Creator<AutoValue_DownloadJobService_IntentExtra>() {
        @Override
        public AutoValue_DownloadJobService_IntentExtra createFromParcel(Parcel in) {
            // Each field is read as an int flag, then a string only when the flag is 0; a flag of
            // 1 restores null. The order must match writeToParcel.
            return new AutoValue_DownloadJobService_IntentExtra(
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null
            );
        }

        @Override
        public AutoValue_DownloadJobService_IntentExtra[] newArray(int size) {
            return new AutoValue_DownloadJobService_IntentExtra[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field writes flag 1 and no string. For example, a cancel extra with a null
        // request id writes 0, "CANCEL", 1.
        if (getCommand() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCommand());
        }
        if (getRequestId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getRequestId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
