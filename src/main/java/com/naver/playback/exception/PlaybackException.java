/*
 * A checked playback error that can cross processes as a Parcelable by writing itself through Java
 * serialization and reading itself back the same way.
 */
package com.naver.playback.exception;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaybackException extends Exception implements Parcelable {
	public PlaybackException(String message) {
		super(message);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PlaybackException> CREATOR = new Parcelable.Creator<PlaybackException>() {
		@Override
		public PlaybackException createFromParcel(Parcel in) {
			return (PlaybackException) in.readSerializable();
		}

		@Override
		public PlaybackException[] newArray(int size) {
			return new PlaybackException[size];
		}
	};

	/**
	 * Returns true here; subclasses may override it to opt out of error reporting.
	 */
	public boolean shouldReportError() {
		return true;
	}
}
