/*
 * Represents one playback entry: a mutable source and state, a fixed id and creation timestamp,
 * and an optional list of seek positions. The entry can be cloned and sent between processes as a
 * Parcelable. The convenience constructors take the id from RandomUtils.nextLong and the timestamp
 * from the current time in milliseconds, and default the state to IDLE. The parcel constructor and
 * writeToParcel must keep the same field order: id, source, timestamp, state ordinal, a presence
 * byte, then the seek list.
 */
package com.naver.playback;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.playback.utils.RandomUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class Playback implements Parcelable, Cloneable {

    private final long id;

    private PlaybackSource source;

    private final long timestamp;

    private PlaybackState state;

    /**
     * Stays null until the first addSeekPoint call, or until a parcel that carried a list is read;
     * getSeekPoints returns this live list or null.
     */
    private ArrayList<Long> seekPoints;

    public Playback(PlaybackSource source) {
        this(RandomUtils.nextLong(), source, System.currentTimeMillis(), PlaybackState.IDLE);
    }

    public Playback(PlaybackSource source, PlaybackState state) {
        this(RandomUtils.nextLong(), source, System.currentTimeMillis(), state);
    }

    public Playback(@Id long id, PlaybackSource source,
                    long timestamp, PlaybackState state) {
        this.id = id;
        this.source = source;
        this.timestamp = timestamp;
        this.state = state;
    }

    private Playback(Parcel in) {
        this.id = in.readLong();
        this.source = in.readParcelable(getClass().getClassLoader());
        this.timestamp = in.readLong();
        // The state travels as its enum ordinal, so reordering the PlaybackState constants changes
        // which state a sent value decodes to.
        this.state = PlaybackState.values()[in.readInt()];

        // A 1 byte means a list follows and 0 restores null, so a null list and an empty list stay
        // distinct across the parcel.
        if (in.readByte() == 1) {
            this.seekPoints = new ArrayList<>();
            in.readList(this.seekPoints, getClass().getClassLoader());
        } else {
            this.seekPoints = null;
        }
    }

    private Playback(Playback cloneSource) {
        this.id = cloneSource.id;
        this.source = cloneSource.source; // the source object is shared, not cloned.
        this.timestamp = cloneSource.timestamp;
        this.state = cloneSource.state;

        // Seek points are copied into a new list, so adding to the clone leaves the original
        // untouched; a null list in the original becomes an empty list here.
        this.seekPoints = new ArrayList<>();
        List<Long> cloneSourceSeekPoints = cloneSource.getSeekPoints();
        if (cloneSourceSeekPoints != null) {
            this.seekPoints.addAll(cloneSourceSeekPoints);
        }
    }

    public long getId() {
        return id;
    }

    public PlaybackSource getSource() {
        return source;
    }

    public void setSource(PlaybackSource source) {
        this.source = source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public PlaybackState getState() {
        return state;
    }

    public void setState(PlaybackState state) {
        this.state = state;
    }

    public void addSeekPoint(long seekPoint) {
        if (this.seekPoints == null) {
            this.seekPoints = new ArrayList<>();
        }

        this.seekPoints.add(seekPoint);
    }

    public List<Long> getSeekPoints() {
        return seekPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeParcelable(this.source, 0);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.state.ordinal());
        // For example, a null list writes byte 0 and nothing more, while [1000, 5000] writes byte
        // 1 followed by the list.
        if (seekPoints == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(seekPoints);
        }
    }

    @Override
    public Playback clone() {
        return new Playback(this);
    }

    @Override
    public String toString() {
        return "Playback{"
                + "id=" + id
                + ", state=" + state
                + ", source=" + source
                + ", timestamp=" + timestamp
                + ", seekPoints=" + seekPoints
                + '}';
    }

    public static final Parcelable.Creator<Playback> CREATOR = new Parcelable.Creator<Playback>() {
        @Override
        public Playback createFromParcel(Parcel source) {
            return new Playback(source);
        }

        @Override
        public Playback[] newArray(int size) {
            return new Playback[size];
        }
    };

    /**
     * A source-retention marker for id parameters; it is not kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Id {
    }
}
