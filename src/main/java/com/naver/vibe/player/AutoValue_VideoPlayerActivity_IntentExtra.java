/*
 * Adds Android Parcelable support to the intent-extra value so it can be written into and read
 * back from a Parcel. writeToParcel writes the two required strings directly, then writes an int
 * flag for each optional string: 1 for null, or 0 followed by the string. createFromParcel reads
 * the same sequence back, so the two methods must change together.
 */
package com.naver.vibe.player;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VideoPlayerActivity_IntentExtra extends $AutoValue_VideoPlayerActivity_IntentExtra {

  @SuppressWarnings("all")
  public static final Parcelable.Creator<AutoValue_VideoPlayerActivity_IntentExtra> CREATOR = new Parcelable.Creator<AutoValue_VideoPlayerActivity_IntentExtra>() {
    public AutoValue_VideoPlayerActivity_IntentExtra createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the reads happen in the same order as the
      // writes in writeToParcel; a flag of 0 means a string follows.
      return new  AutoValue_VideoPlayerActivity_IntentExtra(
          in.readString(),
          in.readString(),
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null);
    }

    public AutoValue_VideoPlayerActivity_IntentExtra[] newArray(int size) {
      return new  AutoValue_VideoPlayerActivity_IntentExtra[size];
    }
  };

  AutoValue_VideoPlayerActivity_IntentExtra(
      String videoId,
      String videoUrl,
      String staLogInfo,
      String staLogToken) {
    super(videoId, videoUrl, staLogInfo, staLogToken);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no special contents such as file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.getVideoId());
    dest.writeString(this.getVideoUrl());
    if (this.getStaLogInfo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.getStaLogInfo());
    }
    if (this.getStaLogToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.getStaLogToken());
    }
  }

}
