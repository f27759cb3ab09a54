package com.naver.playback.fader;

/**
 * Volume rising in a straight line from 0 to 1 over the duration. For example, 5000 ms gives 0.5
 * at 2500 ms. A duration of 0 or less gives full volume at once.
 */
public class LinearFadeInInterpolator implements AutoVolumeFader.VolumeInterpolator {
    private final long durationMs;

    public LinearFadeInInterpolator(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }

    @Override
    public float getInterpolation(long elapsedMs) {
        if (elapsedMs >= durationMs) {
            return 1f;
        }
        return Math.max(elapsedMs, 0) / (float) durationMs;
    }
}
