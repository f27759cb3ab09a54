/*
 * Carries an ArtistLikeConfigResponse.Result through an Android Parcel by writing and reading its
 * nullable artistTotalCount. Each write and each read shares one IdentityCollection: the first
 * time an object appears it gets a new id, later appearances write only that id, and reading maps
 * ids back to the same instance. The static write and read hold the format, while the constructor,
 * writeToParcel, getParcel and CREATOR wrap them.
 */
package com.naver.vibe.network.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArtistLikeConfigResponse$Result$$Parcelable implements Parcelable, ParcelWrapper<ArtistLikeConfigResponse.Result> {
  private ArtistLikeConfigResponse.Result result$$0;
  /**
   * Android rebuilds the wrapper through CREATOR, and each createFromParcel starts with a fresh
   * IdentityCollection.
   */
  public static final Parcelable.Creator<ArtistLikeConfigResponse$Result$$Parcelable> CREATOR = new Creator<ArtistLikeConfigResponse$Result$$Parcelable>() {
    @Override
    public ArtistLikeConfigResponse$Result$$Parcelable createFromParcel(Parcel parcel) {
      return new ArtistLikeConfigResponse$Result$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ArtistLikeConfigResponse$Result$$Parcelable[] newArray(int size) {
      return new ArtistLikeConfigResponse$Result$$Parcelable[size];
    }
  };

  public ArtistLikeConfigResponse$Result$$Parcelable(ArtistLikeConfigResponse.Result result$$2) {
    result$$0 = result$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(result$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ArtistLikeConfigResponse.Result result$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // getKey returns -1 for an object not yet written; otherwise only its id is written, so a
    // repeated instance is never written twice.
    int identity = identityCollection.getKey(result$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // For a new object the id from put comes first, then -1 for null, or 1 followed by the
      // value; e.g. a count of 7 writes 1 then 7 after the id.
      parcel.writeInt(identityCollection.put(result$$1));
      if (result$$1.artistTotalCount == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(result$$1.artistTotalCount.intValue());
      }
    }
  }

  @Override
  public ArtistLikeConfigResponse.Result getParcel() {
    return result$$0;
  }

  public static ArtistLikeConfigResponse.Result read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known id returns the stored instance; a reserved id with no object yet means that object
    // is still being built, so reading it again would loop.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ArtistLikeConfigResponse.Result) identityCollection.get(identity);
    }
    // Reserving and filling a key before reading fields lets nested references to this object
    // resolve while it is being read.
    int key = identityCollection.reserve();
    ArtistLikeConfigResponse.Result result$$1 = new ArtistLikeConfigResponse.Result();
    identityCollection.put(key, result$$1);
    // Reads the marker first and the value only when the marker is non-negative, matching the
    // layout write produces.
    result$$1.artistTotalCount = parcel.readInt() < 0 ? null : parcel.readInt();
    // Also stores the instance under the id read from the parcel, so later references to that id
    // return this same object.
    identityCollection.put(identity, result$$1);
    return result$$1;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
