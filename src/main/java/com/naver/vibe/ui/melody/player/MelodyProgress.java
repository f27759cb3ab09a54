/*
 * Immutable snapshot of the player's duration and position in milliseconds; duration can be
 * C.TIME_UNSET while unknown.
 */
package com.naver.vibe.ui.melody.player;

public class MelodyProgress {
    private long duration;
    private long currentPosition;

    public MelodyProgress(long duration, long currentPosition) {
        this.duration = duration;
        this.currentPosition = currentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }
}
