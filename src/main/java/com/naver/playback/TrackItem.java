/*
 * Base type for a playable queue entry that can cross processes and that, through the factory
 * interface it implements, supplies a PlaybackSourceLoader. It passes itself through a Parcel as
 * one serialized object, so the concrete subclass and all its fields travel by Java serialization.
 * CREATOR gives back whatever subclass was written.
 */
package com.naver.playback;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.playback.logreport.LogReportAgentsFactory;

public abstract class TrackItem extends InterProcessAbstract implements PlaybackSourceLoaderFactory {

    public static final Parcelable.Creator<TrackItem> CREATOR =
            new Parcelable.Creator<TrackItem>() {
                public TrackItem[] newItemArray(int size) {
                    return new TrackItem[size];
                }

                public TrackItem readFromParcel(Parcel in) {
                    // Returns the concrete subclass that was serialized, cast to TrackItem.
                    return (TrackItem) in.readSerializable();
                }

                @Override
                public TrackItem createFromParcel(Parcel in) {
                    return readFromParcel(in);
                }

                @Override
                public TrackItem[] newArray(int size) {
                    return newItemArray(size);
                }
            };

    /**
     * @return the id of the track item.
     */
    public abstract long getId();

    /**
     * @return the content id of the track item.
     */
    public abstract String getContentId();

    public abstract LogReportAgentsFactory getLogReportAgentsFactory();

    public abstract MetadataSource getMetadataSource();


    /**
     * Final so that subclasses cannot change the format. Every field of a subclass must be
     * serializable, or the write fails at runtime.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
