/*
 * Carries a loop start and end position, fixed when built from two longs or read from a Parcel,
 * and exposed through getters only.
 */
package com.naver.playback.timeline;

import android.os.Parcel;

public class LoopRangeOptions extends TimelineOptions{
    public static final long POSITION_UNDEFINED = -1L;

    private long loopStartPos;
    private long loopEndPos;

    public LoopRangeOptions(long loopStartPos, long loopEndPos) {
        this.loopStartPos = loopStartPos;
        this.loopEndPos = loopEndPos;
    }

    /**
     * Reads start before end, so whatever wrote the Parcel must have written them in that order.
     */
    private LoopRangeOptions(Parcel in) {
        loopStartPos = in.readLong();
        loopEndPos = in.readLong();
    }

    public long getLoopStartPos() {
        return loopStartPos;
    }

    public long getLoopEndPos() {
        return loopEndPos;
    }
}
