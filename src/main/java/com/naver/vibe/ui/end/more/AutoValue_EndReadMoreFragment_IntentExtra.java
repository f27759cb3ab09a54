/*
 * Saves the fields of an end-screen read-more page into a Parcel and rebuilds them through
 * CREATOR. writeToParcel and createFromParcel mirror each other field by field, and the
 * constructor passes all nine values to the superclass.
 */
package com.naver.vibe.ui.end.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.vibe.base.TransitionName;

import java.util.List;

/**
 * Parcel layout: id, then each nullable string with a null flag (1 = null, 0 = string follows),
 * with the two lists written by writeList. The write order and the read order must stay identical.
 */
final class AutoValue_EndReadMoreFragment_IntentExtra extends $AutoValue_EndReadMoreFragment_IntentExtra {
  public static final Parcelable.Creator<AutoValue_EndReadMoreFragment_IntentExtra> CREATOR
      = new Parcelable.Creator<AutoValue_EndReadMoreFragment_IntentExtra>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_EndReadMoreFragment_IntentExtra createFromParcel(Parcel in) {
      // One loader serves both list reads, so it has to be able to load both String and
      // TransitionName elements.
      ClassLoader loader = EndReadMoreFragment.IntentExtra.class.getClassLoader();
      // Trace with title null and subtitle "A": the parcel holds 1 for title, then 0 and "A" for
      // subtitle. The reads see 1 and give null without reading a string, then see 0 and read "A".
      return new AutoValue_EndReadMoreFragment_IntentExtra(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(loader),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(loader)
      );
    }

    @Override
    public AutoValue_EndReadMoreFragment_IntentExtra[] newArray(int size) {
      return new AutoValue_EndReadMoreFragment_IntentExtra[size];
    }
  };

  AutoValue_EndReadMoreFragment_IntentExtra(
      String id,
      String title,
      String subtitle,
      String description,
      List<String> imageUrls,
      String providerName,
      String productionName,
      String agencyName,
      List<TransitionName> transitionNames) {
    super(id, title, subtitle, description, imageUrls, providerName, productionName, agencyName, transitionNames);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id takes no flag: writeString stores a null itself, and the first readString gives it back.
    dest.writeString(getId());
    writeNullable(dest, getTitle());
    writeNullable(dest, getSubtitle());
    writeNullable(dest, getDescription());
    // The lists sit between the flagged strings exactly where createFromParcel reads them: after
    // description and at the end.
    dest.writeList(getImageUrls());
    writeNullable(dest, getProviderName());
    writeNullable(dest, getProductionName());
    writeNullable(dest, getAgencyName());
    dest.writeList(getTransitionNames());
  }

  /**
   * Writes the int flag first and the string only when the value is non-null, so a null value
   * takes up just the flag.
   */
  private static void writeNullable(Parcel dest, String value) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(value);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
