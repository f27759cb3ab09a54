/*
 * Makes the theme screen's launch extra parcelable so it can travel inside an Intent.
 * writeToParcel stores the theme id behind a null flag, and CREATOR reads it back in the same
 * order.
 */
package com.naver.vibe.ui.dj.theme;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StationThemeActivity_IntentExtra extends $AutoValue_StationThemeActivity_IntentExtra {
  public static final Parcelable.Creator<AutoValue_StationThemeActivity_IntentExtra> CREATOR
      = new Parcelable.Creator<AutoValue_StationThemeActivity_IntentExtra>() {
    @Override
    public AutoValue_StationThemeActivity_IntentExtra createFromParcel(Parcel in) {
      // A flag of 0 means a string follows; any other flag yields null without reading further.
      return new AutoValue_StationThemeActivity_IntentExtra(
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_StationThemeActivity_IntentExtra[] newArray(int size) {
      return new AutoValue_StationThemeActivity_IntentExtra[size];
    }
  };

  AutoValue_StationThemeActivity_IntentExtra(
      String themeId) {
    super(themeId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For null it writes 1 alone; otherwise it writes 0 and then the string, matching the read
    // order in CREATOR.
    if (getThemeId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getThemeId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
