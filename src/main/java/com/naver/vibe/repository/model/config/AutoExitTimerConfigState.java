package com.naver.vibe.repository.model.config;

/**
 * A running sleep timer: the wall-clock time it was started and how long it runs, both in
 * milliseconds.
 */
public final class AutoExitTimerConfigState {

    private final long startTime;
    private final long duration;

    public AutoExitTimerConfigState(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * The time left from now; all -1 once the timer has run out.
     */
    public AutoExitTimerRemainTime toAutoExitTimerRemainTime() {
        return AutoExitTimerRemainTime.fromAutoExitTimerConfig(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoExitTimerConfigState) {
            AutoExitTimerConfigState that = (AutoExitTimerConfigState) o;
            return startTime == that.startTime && duration == that.duration;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(startTime) + Long.hashCode(duration);
    }
}
