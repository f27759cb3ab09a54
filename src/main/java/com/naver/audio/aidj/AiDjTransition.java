/*
 * Immutable timing for one track item's AI DJ transition: its id, where the fade-in starts, where
 * the fade-out starts and how long the cross-fade lasts. The values are stored as given with no
 * range or ordering checks, and the code does not fix their unit.
 */
package com.naver.audio.aidj;

public class AiDjTransition {
    private final String trackItemId;
    private final long startFadeInPos;
    private final long startFadeOutPos;
    private final long crossFadeDuration;

    public AiDjTransition(String trackItemId, long startFadeInPos,
                          long startFadeOutPos, long crossFadeDuration) {
        this.trackItemId = trackItemId;
        this.startFadeInPos = startFadeInPos;
        this.startFadeOutPos = startFadeOutPos;
        this.crossFadeDuration = crossFadeDuration;
    }

    public String getTrackItemId() {
        return trackItemId;
    }

    public long getStartFadeInPos() {
        return startFadeInPos;
    }

    public long getStartFadeOutPos() {
        return startFadeOutPos;
    }

    public long getCrossFadeDuration() {
        return crossFadeDuration;
    }

    @Override
    public String toString() {
        return "AiDjTransition{" +
                "trackItemId=" + trackItemId +
                ", startFadeInPos=" + startFadeInPos +
                ", startFadeOutPos=" + startFadeOutPos +
                ", crossFadeDuration=" + crossFadeDuration +
                '}';
    }
}
