package com.naver.playback.loop;

/**
 * Volume of a loop over time: it rises from 0 to the sample volume during the fade-in, holds it,
 * then falls back to 0 during the fade-out. For example, 4000 ms each and volume 1 gives 0.5 at
 * 2000 ms, 1 from 4000 to 8000 ms and 0.5 at 10000 ms.
 */
public class LoopFadeInOutInterpolator {
    private final long fadeInDurationMs;
    private final long holdDurationMs;
    private final long fadeOutDurationMs;
    private final float volume;

    public LoopFadeInOutInterpolator(long fadeInDurationMs, long holdDurationMs, long fadeOutDurationMs,
                                     float volume) {
        this.fadeInDurationMs = fadeInDurationMs;
        this.holdDurationMs = holdDurationMs;
        this.fadeOutDurationMs = fadeOutDurationMs;
        this.volume = volume;
    }

    public long getDurationMs() {
        return fadeInDurationMs + holdDurationMs + fadeOutDurationMs;
    }

    public long getFadeOutStartPosMs() {
        return fadeInDurationMs + holdDurationMs;
    }

    public float getInterpolation(long elapsedMs) {
        if (elapsedMs < fadeInDurationMs) {
            return volume * Math.max(elapsedMs, 0) / fadeInDurationMs;
        }
        final long fadeOutElapsedMs = elapsedMs - getFadeOutStartPosMs();
        if (fadeOutElapsedMs <= 0) {
            return volume;
        }
        if (fadeOutElapsedMs >= fadeOutDurationMs) {
            return 0f;
        }
        return volume * (fadeOutDurationMs - fadeOutElapsedMs) / fadeOutDurationMs;
    }
}
