/*
 * Parceler wrapper that moves a WidgetThemeData through an Android Parcel. write and read must
 * stay in the same order: an identity int, then bgType, bgColor and bgAlpha as ints. An
 * IdentityCollection maps each instance to an int key, so an instance already written in the same
 * pass is sent as its key alone and read back as the same object. writeToParcel and
 * createFromParcel each start with a fresh collection, so sharing only spans one call.
 */
package com.naver.vibe.repository.model.widget;

public class WidgetThemeData$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.naver.vibe.repository.model.widget.WidgetThemeData> {

  private com.naver.vibe.repository.model.widget.WidgetThemeData widgetThemeData;

  public WidgetThemeData$$Parcelable(com.naver.vibe.repository.model.widget.WidgetThemeData data) {
    widgetThemeData = data;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(widgetThemeData, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.naver.vibe.repository.model.widget.WidgetThemeData data, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    
    // getKey returns -1 for an instance not yet written; put then assigns a new key, which is
    // written ahead of the three fields.
    int identity = identityMap.getKey(data);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(data));
      parcel.writeInt(data.bgType);
      parcel.writeInt(data.bgColor);
      parcel.writeInt(data.bgAlpha);
    }
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no special objects such as file descriptors.
    return 0;
  }

  @Override
  public com.naver.vibe.repository.model.widget.WidgetThemeData getParcel() {
    return widgetThemeData;
  }

  public static final android.os.Parcelable.Creator<com.naver.vibe.repository.model.widget.WidgetThemeData$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.naver.vibe.repository.model.widget.WidgetThemeData$$Parcelable>() {
        @Override
        public com.naver.vibe.repository.model.widget.WidgetThemeData$$Parcelable createFromParcel(android.os.Parcel parcel) {
          return new com.naver.vibe.repository.model.widget.WidgetThemeData$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.naver.vibe.repository.model.widget.WidgetThemeData$$Parcelable[] newArray(int size) {
          return new com.naver.vibe.repository.model.widget.WidgetThemeData$$Parcelable[size];
        }
      };

  public static com.naver.vibe.repository.model.widget.WidgetThemeData read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    
    int identity = parcel.readInt();
    // A known identity means this object was already read in the same pass, so the shared instance
    // is returned without reading any fields.
    if (identityMap.containsKey(identity)) {
        // A reserved key marks an object still being built; reaching it again would be a cycle
        // that cannot be resolved, so reading stops with an exception.
        if (identityMap.isReserved(identity)) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
      return (com.naver.vibe.repository.model.widget.WidgetThemeData) identityMap.get(identity);
    }
    // A slot is reserved and the new instance registered before its fields are read; afterwards
    // the instance is also stored under the identity read from the parcel.
    int reservedKey = identityMap.reserve();
    com.naver.vibe.repository.model.widget.WidgetThemeData data = new com.naver.vibe.repository.model.widget.WidgetThemeData();
    identityMap.put(reservedKey, data);
    data.bgType = parcel.readInt();
    data.bgColor = parcel.readInt();
    data.bgAlpha = parcel.readInt();
    identityMap.put(identity, data);
    return data;
  }

}
