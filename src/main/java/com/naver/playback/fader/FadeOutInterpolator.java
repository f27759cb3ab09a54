package com.naver.playback.fader;

/**
 * Fades a track out over its last fadeOutDuration ms: full volume before that, then a straight
 * line down to 0 at the end. For example, 3000 ms on a 60000 ms track gives 0.5 at 58500 ms.
 */
public class FadeOutInterpolator {
    private final long fadeOutDuration;

    public FadeOutInterpolator(long fadeOutDuration) {
        this.fadeOutDuration = fadeOutDuration;
    }

    /**
     * A duration of 0 or less turns the fade off.
     */
    public boolean isEnabled() {
        return fadeOutDuration > 0;
    }

    public float getVolume(long position, long duration) {
        final long remaining = duration - position;
        if (!isEnabled() || duration <= 0 || remaining >= fadeOutDuration) {
            return 1f;
        }
        return Math.max(remaining, 0) / (float) fadeOutDuration;
    }
}
