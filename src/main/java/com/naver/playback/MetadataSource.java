/*
 * Carries track metadata (title, author, album, thumbnail URL, track number and count, and a
 * string map of extras) across process boundaries, using Java serialization inside a Parcel. The
 * constructors replace a null or empty title, author or album with "Unknown", so those getters
 * never return null or empty. The thumbnail URL and extras are kept exactly as passed.
 */
package com.naver.playback;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;

public abstract class MetadataSource extends InterProcessAbstract {

    /**
     * Marks the track number and track count as not given; the five-argument constructor uses it
     * for both.
     */
    public static final long UNKNOWN_LONG_VALUE = -1;

    private static final String UNKNOWN_NAME = "Unknown";

    private final String title;

    private final String author;

    private final String album;

    private final String thumbnailUrl;

    private final long trackNo;

    private final long tracksCount;

    private final HashMap<String, String> extras;

    public MetadataSource(String title, String author,
                          String album,
                          String thumbnailUrl,
                          HashMap<String, String> extras) {
        this(title, author, album, thumbnailUrl, UNKNOWN_LONG_VALUE, UNKNOWN_LONG_VALUE, extras);
    }

    public MetadataSource(String title, String author,
                          String album,
                          String thumbnailUrl,
                          long trackNo, long tracksCount,
                          HashMap<String, String> extras) {

        if (TextUtils.isEmpty(title)) {
            this.title = UNKNOWN_NAME;
        } else {
            this.title = title;
        }

        if (TextUtils.isEmpty(author)) {
            this.author = UNKNOWN_NAME;
        } else {
            this.author = author;
        }

        if (TextUtils.isEmpty(album)) {
            this.album = UNKNOWN_NAME;
        } else {
            this.album = album;
        }

        this.thumbnailUrl = thumbnailUrl;
        this.trackNo = trackNo;
        this.tracksCount = tracksCount;
        // The map is stored and later returned by reference, so changes the caller makes to it
        // after construction are seen through getExtras.
        this.extras = extras;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getAlbum() {
        return album;
    }

    public long getTrackNo() {
        return trackNo;
    }

    public long getTracksCount() {
        return tracksCount;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, including any subclass fields, goes through writeSerializable, so
        // every field value must be serializable. CREATOR reads it back with readSerializable and
        // casts, which keeps the concrete subclass type.
        dest.writeSerializable(this);
    }

    @Override
    public String toString() {
        // Album, thumbnail and track numbers are left out of this text.
        return "MetadataSource{"
                + "title='" + title + '\''
                + ", author='" + author + '\''
                + ", extras=" + extras
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MetadataSource> CREATOR = new Parcelable.Creator<MetadataSource>() {
        @Override
        public MetadataSource createFromParcel(Parcel source) {
            return (MetadataSource) source.readSerializable();
        }

        @Override
        public MetadataSource[] newArray(int size) {
            return new MetadataSource[size];
        }
    };
}
