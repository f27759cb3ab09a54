/*
 * Carries a single seek position, given at construction or read from a Parcel, which can later be
 * reset to POSITION_UNDEFINED.
 */
package com.naver.playback.timeline;

import android.os.Parcel;

public class SeekOnStartOptions extends TimelineOptions{
    public static final long POSITION_UNDEFINED = -1L;

    private long seekPosition;

    public SeekOnStartOptions(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    private SeekOnStartOptions(Parcel in) {
        seekPosition = in.readLong();
    }

    public long getSeekPosition() {
        return seekPosition;
    }

    /**
     * There is no setter, so a cleared instance keeps returning -1 from getSeekPosition.
     */
    public void clearSeekPosition(){
        seekPosition = POSITION_UNDEFINED;
    }
}
