/*
 * Holds a loop section as start and end positions and parcels them as two longs, start first. Its
 * Utils helpers accept null, decide whether looping is on, and turn negative positions into
 * RANGE_POSITION_UNDEFINED.
 */
package com.naver.playback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 구간 반복 속성을 나타내기 위한 class
 *
 */
public class LoopRange implements Parcelable {

    public static final long RANGE_POSITION_UNDEFINED = -1;

    private long startPos;
    private long endPos;

    public LoopRange(long startPos, long endPos) {
        this.startPos = startPos;
        this.endPos = endPos;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Swapping the two reads would
     * exchange start and end.
     */
    protected LoopRange(Parcel in) {
        this.startPos = in.readLong();
        this.endPos = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startPos);
        dest.writeLong(endPos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoopRange> CREATOR = new Creator<LoopRange>() {

        @Override
        public LoopRange createFromParcel(Parcel source) {
            return readRange(source);
        }

        @Override
        public LoopRange[] newArray(int size) {
            return newRangeArray(size);
        }

        public LoopRange readRange(Parcel source) {
            return new LoopRange(source);
        }

        public LoopRange[] newRangeArray(int size) {
            return new LoopRange[size];
        }
    };

    public long getStartPos() {
        return startPos;
    }

    public long getEndPos() {
        return endPos;
    }

    @Override
    public String toString() {
        return "LoopRange{" +
                "startPos=" + startPos +
                ", endPos=" + endPos +
                '}';
    }

    public static class Utils {
        /**
         * Looping is on only for a non-null range with start at least 0 and end strictly after
         * start. For example, (0, 5000) gives true, (5000, 5000) gives false and (-1, 5000) gives
         * false.
         */
        public static boolean isLoopingEnabled (LoopRange loopRange) {
            return loopRange != null &&
                    loopRange.getStartPos() >= 0 &&
                    loopRange.getEndPos() > loopRange.getStartPos();
        }

        /**
         * Returns -1 for a null range or a negative start. For example, (-3, 100) gives -1, while
         * (20, 10) gives 20 even though looping is off for that range.
         */
        public static long parseStartPosSafety(LoopRange loopRange){
            return loopRange != null && loopRange.getStartPos() >= 0 ?
                    loopRange.getStartPos() : RANGE_POSITION_UNDEFINED;
        }

        /**
         * Checks only the end itself. For example, (0, -5) gives -1 and (50, 10) gives 10.
         */
        public static long parseEndPosSafety(LoopRange loopRange){
            return loopRange != null && loopRange.getEndPos() >= 0 ?
                    loopRange.getEndPos() : RANGE_POSITION_UNDEFINED;
        }
    }
}
