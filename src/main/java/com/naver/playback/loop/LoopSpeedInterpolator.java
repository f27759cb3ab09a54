package com.naver.playback.loop;

/**
 * Playback speed of a loop over time: fromSpeed until the ramp starts, then a straight line to
 * toSpeed over the ramp, then toSpeed until the end. For example, a 12000 ms run with the ramp
 * from 4000 to 8000 ms between 1.0 and 1.2 gives 1.1 at 6000 ms.
 */
public class LoopSpeedInterpolator {
    private final long durationMs;
    private final long rampStartMs;
    private final long rampDurationMs;
    private final float fromSpeed;
    private final float toSpeed;

    public LoopSpeedInterpolator(long durationMs, long rampStartMs, long rampDurationMs,
                                 float fromSpeed, float toSpeed) {
        this.durationMs = durationMs;
        this.rampStartMs = rampStartMs;
        this.rampDurationMs = rampDurationMs;
        this.fromSpeed = fromSpeed;
        this.toSpeed = toSpeed;
    }

    public float getInterpolation(long elapsedMs) {
        final long rampElapsedMs = Math.min(elapsedMs, durationMs) - rampStartMs;
        if (rampElapsedMs <= 0) {
            return fromSpeed;
        }
        if (rampElapsedMs >= rampDurationMs) {
            return toSpeed;
        }
        return fromSpeed + (toSpeed - fromSpeed) * rampElapsedMs / rampDurationMs;
    }
}
