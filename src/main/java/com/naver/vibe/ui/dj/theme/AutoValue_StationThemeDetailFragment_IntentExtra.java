/*
 * Carries a theme's id, text fields, image URL and transition names through a Parcel, so the
 * detail fragment's arguments can be saved and restored. writeToParcel writes seven values in
 * field order, and CREATOR reads them back in that same order and rebuilds the object through the
 * constructor, which hands them all to the superclass.
 */
package com.naver.vibe.ui.dj.theme;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.vibe.base.TransitionName;

import java.util.List;

/**
 * Parcelable form of the detail fragment's arguments. The write order and the read order must stay
 * identical.
 */
final class AutoValue_StationThemeDetailFragment_IntentExtra extends $AutoValue_StationThemeDetailFragment_IntentExtra {
  public static final Parcelable.Creator<AutoValue_StationThemeDetailFragment_IntentExtra> CREATOR
      = new Parcelable.Creator<AutoValue_StationThemeDetailFragment_IntentExtra>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_StationThemeDetailFragment_IntentExtra createFromParcel(Parcel in) {
      // Reads follow the write order exactly: one int, five strings, then the list. Swapping any
      // two reads would put a value into the wrong field. The class loader given to readArrayList
      // is used to recreate the TransitionName elements.
      return new AutoValue_StationThemeDetailFragment_IntentExtra(
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readArrayList(StationThemeDetailFragment.IntentExtra.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_StationThemeDetailFragment_IntentExtra[] newArray(int size) {
      return new AutoValue_StationThemeDetailFragment_IntentExtra[size];
    }
  };

  AutoValue_StationThemeDetailFragment_IntentExtra(
      int themeId,
      String label,
      String title,
      String author,
      String charge,
      String imageUrl,
      List<TransitionName> transitionNames) {
    super(themeId, label, title, author, charge, imageUrl, transitionNames);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString and writeList both accept null, and the matching reads give null back.
    dest.writeInt(getThemeId());
    dest.writeString(getLabel());
    dest.writeString(getTitle());
    dest.writeString(getAuthor());
    dest.writeString(getCharge());
    dest.writeString(getImageUrl());
    dest.writeList(getTransitionNames());
  }

  @Override
  public int describeContents() {
    // 0 means none of the written values is a file descriptor.
    return 0;
  }

}
