/*
 * Adds Parcel support to the melody extras value. writeToParcel writes the four fields in a fixed
 * order, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.naver.vibe.ui.melody;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("ConstantConditions")
final class AutoValue_MelodyIntentExtra extends $AutoValue_MelodyIntentExtra {
	public static final Creator<AutoValue_MelodyIntentExtra> CREATOR =
		new Creator<AutoValue_MelodyIntentExtra>() {
			@Override
			public AutoValue_MelodyIntentExtra createFromParcel(Parcel in) {
				return readFromParcel(in);
			}

			@Override
			public AutoValue_MelodyIntentExtra[] newArray(int size) {
				return createArray(size);
			}

			public AutoValue_MelodyIntentExtra readFromParcel(Parcel in) {
				// The type is stored by its enum name, so a name that is not a MelodyType constant
				// makes Enum.valueOf throw. Each of the two flags reads back as true only for the
				// value 1.
				return new AutoValue_MelodyIntentExtra(
					Enum.valueOf(MelodyType.class, in.readString()),
					in.<Parcelable>readParcelable(com.naver.vibe.ui.melody.MelodyIntentExtra.class.getClassLoader()),
					in.readInt() == 1, in.readInt() == 1);
			}

			public AutoValue_MelodyIntentExtra[] createArray(int size) {
				return new AutoValue_MelodyIntentExtra[size];
			}
		};

	AutoValue_MelodyIntentExtra(
		MelodyType melodyType,
		Parcelable trackParcelable,
		boolean customized,
		boolean fromLine) {
		super(melodyType, trackParcelable, customized, fromLine);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(getMelodyType().name());
		dest.writeParcelable(getTrackParcelable(), flags);
		// Booleans are written as the ints 1 or 0 to match the readInt() == 1 checks on reading.
		dest.writeInt(isCustomized() ? 1 : 0);
		dest.writeInt(isFromLine() ? 1 : 0);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
