package com.naver.playback.fader;

/**
 * Volume falling in a straight line from 1 to 0 over the duration. For example, 5000 ms gives 0.5
 * at 2500 ms. A duration of 0 or less gives silence at once.
 */
public class LinearFadeOutInterpolator implements AutoVolumeFader.VolumeInterpolator {
    private final long durationMs;

    public LinearFadeOutInterpolator(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }

    @Override
    public float getInterpolation(long elapsedMs) {
        if (elapsedMs >= durationMs) {
            return 0f;
        }
        return 1f - Math.max(elapsedMs, 0) / (float) durationMs;
    }
}
