/*
 * Parcelable form of SimpleDialogActivity.IntentExtra, so the message can travel in an Intent
 * bundle. writeToParcel writes each field behind a null flag, and the private Parcel constructor,
 * reached through CREATOR, reads them back in the same order. The two sequences must change
 * together, or every later field is read into the wrong slot. The values themselves are held by
 * the superclass, which receives them through the package-private constructor.
 */
package com.naver.vibe.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout: the eleven strings in constructor order, then layoutRes, each as an int flag
 * (1 = null, 0 = value follows) before its value.
 */
final class AutoValue_SimpleDialogActivity_IntentExtra extends $AutoValue_SimpleDialogActivity_IntentExtra {

    AutoValue_SimpleDialogActivity_IntentExtra(
            String type,
            String title,
            String message,
            String style,
            String action,
            String positiveButtonText,
            String positiveButtonAction,
            String negativeButtonText,
            String negativeButtonAction,
            String neutralButtonText,
            String neutralButtonAction,
            Integer layoutRes) {
        super(type, title, message, style, action, positiveButtonText, positiveButtonAction,
                negativeButtonText, negativeButtonAction, neutralButtonText, neutralButtonAction, layoutRes);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeNullable(dest, getType());
        writeNullable(dest, getTitle());
        writeNullable(dest, getMessage());
        writeNullable(dest, getStyle());
        writeNullable(dest, getAction());
        writeNullable(dest, getPositiveButtonText());
        writeNullable(dest, getPositiveButtonAction());
        writeNullable(dest, getNegativeButtonText());
        writeNullable(dest, getNegativeButtonAction());
        writeNullable(dest, getNeutralButtonText());
        writeNullable(dest, getNeutralButtonAction());
        // layoutRes is an Integer, so it uses the same null flag as the strings: a null writes
        // only 1, and a value writes 0 followed by the int.
        if (getLayoutRes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getLayoutRes());
        }
    }

    private static void writeNullable(Parcel dest, String value) {
        if (value == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value);
        }
    }

    private static String readNullable(Parcel in) {
        // A flag of 0 means a string follows; any other flag reads nothing more and gives null.
        return in.readInt() == 0 ? in.readString() : null;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_SimpleDialogActivity_IntentExtra> CREATOR
            = new Parcelable.Creator<AutoValue_SimpleDialogActivity_IntentExtra>() {
        @Override
        public AutoValue_SimpleDialogActivity_IntentExtra createFromParcel(Parcel in) {
            return new AutoValue_SimpleDialogActivity_IntentExtra(in);
        }

        @Override
        public AutoValue_SimpleDialogActivity_IntentExtra[] newArray(int size) {
            // Required by Parcelable.Creator for building arrays; each element starts as null.
            return new AutoValue_SimpleDialogActivity_IntentExtra[size];
        }
    };

    /**
     * Reads from the parcel's current position, so CREATOR must receive a parcel positioned at the
     * start of a record written by writeToParcel.
     */
    private AutoValue_SimpleDialogActivity_IntentExtra(Parcel in) {
        // Arguments are evaluated left to right, in the order writeToParcel wrote them.
        this(
            readNullable(in),
            readNullable(in),
            readNullable(in),
            readNullable(in),
            readNullable(in),
            readNullable(in),
            readNullable(in),
            readNullable(in),
            readNullable(in),
            readNullable(in),
            readNullable(in),
            in.readInt() == 0 ? in.readInt() : null
        );
    }
}
