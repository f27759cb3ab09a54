/*
 * Captures one Playback at a moment, with its position, duration and an optional Bundle of extras,
 * built through the nested Builder and passed between processes as a Parcelable. Builder fields
 * left unset give a position and duration of 0 and null extras. EMPTY_PLAYBACK_SNAPSHOT and
 * createEmptySnapshot(Playback) produce snapshots with only the playback filled in.
 */
package com.naver.playback;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PlaybackSnapshot implements Parcelable {

    /**
     * Created once when the class loads, around a new Playback on an empty source. Its playback id
     * and timestamp are fixed at that moment and shared by every use.
     */
    public static final PlaybackSnapshot EMPTY_PLAYBACK_SNAPSHOT = createEmptySnapshot();

    private Playback playback;

    private long position;

    private long duration;

    private Bundle extras;

    private PlaybackSnapshot(Builder builder) {
        this.playback = builder.playback;
        this.position = builder.position;
        this.duration = builder.duration;
        this.extras = builder.extras;
    }

    private PlaybackSnapshot(Parcel in) {
        this.playback = in.readParcelable(getClass().getClassLoader());
        this.position = in.readLong();
        this.duration = in.readLong();
        this.extras = in.readBundle(getClass().getClassLoader());
    }

    public Playback getPlayback() {
        return playback;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the parcel constructor: playback, position, duration,
        // extras.
        dest.writeParcelable(this.playback, 0);
        dest.writeLong(this.position);
        dest.writeLong(this.duration);
        dest.writeBundle(this.extras);
    }

    private static PlaybackSnapshot createEmptySnapshot() {
        return new Builder(new Playback(PlaybackSource.createEmptyPlaybackSource())).build();
    }

    public static PlaybackSnapshot createEmptySnapshot(Playback playback) {
        return new Builder(playback).build();
    }

    /**
     * Starts an independent builder for the given playback; this snapshot's position, duration and
     * extras are not carried over.
     */
    public Builder newBuilder(Playback playback) {
        return new Builder(playback);
    }

    @Override
    public String toString() {
        return "PlaybackSnapshot{"
                + "playback=" + playback
                + ", position=" + position
                + ", duration=" + duration
                + ", extras=" + extras
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlaybackSnapshot> CREATOR = new Parcelable.Creator<PlaybackSnapshot>() {
        @Override
        public PlaybackSnapshot createFromParcel(Parcel source) {
            return new PlaybackSnapshot(source);
        }

        @Override
        public PlaybackSnapshot[] newArray(int size) {
            return new PlaybackSnapshot[size];
        }
    };

    public static class Builder {

        /**
         * Fixed at construction; the other builder fields can be set in any order before build.
         */
        private final Playback playback;

        private long position;

        private long duration;

        private Bundle extras;

        public Builder(Playback playback) {
            this.playback = playback;
        }

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /**
         * The built snapshot stores the builder's extras Bundle by reference, without copying it.
         */
        public PlaybackSnapshot build() {
            return new PlaybackSnapshot(this);
        }
    }
}
