/*
 * Immutable effect params that switch vocal removal on or off for one track and hold a vocal
 * extraction ratio. They wrap a parent AudioEffectParams passed to the superclass. Every
 * constructor routes to the last one, which rejects enabling without a track ID. The constructors
 * reachable from outside always use a ratio of 1.0.
 */
package com.naver.vibe.playback.effects;

import com.naver.playback.effect.AudioEffectParams;

/**
 * VoxVocalRemoval의 사용 여부를 정하며 사용 시점의 TrackId를 포함한다.
 */
public final class VoxVocalRemovalEffectParams extends AudioEffectParams {

    private final String mTrackId;
    private final boolean mEnabled;
    private final float mExtractionRatio;

    /**
     * The default instance is disabled, has no parent params and no track ID.
     */
    public VoxVocalRemovalEffectParams() {
        this(null, null, false);
    }

    private VoxVocalRemovalEffectParams(AudioEffectParams audioEffectParams, String trackId, boolean enabled) {
        this(audioEffectParams, trackId, enabled, 1.f);
    }

    /**
     * Reads the track ID and enabled flag from a Parameter. A null Parameter throws
     * NullPointerException.
     */
    VoxVocalRemovalEffectParams(AudioEffectParams audioEffectParams, Parameter parameter) {
        this(audioEffectParams, parameter.trackId, parameter.enabled);
    }

    private VoxVocalRemovalEffectParams(AudioEffectParams audioEffectParams, String trackId, boolean enabled, float vocalExtractionRatio) {
        super(audioEffectParams);
        // Enabled requires a track ID. A disabled instance may have a null track ID.
        if (trackId == null && enabled) {
            throw new IllegalArgumentException("Enabled should't be true when trackId was null");
        }

        mTrackId = trackId;
        mEnabled = enabled;
        mExtractionRatio = vocalExtractionRatio;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * This is 1.0 for every instance built through the constructors shown.
     */
    float getExtractionRatio() {
        return mExtractionRatio;
    }

    String getTrackId() {
        return mTrackId;
    }

    /**
     * The constructor is package-private, so only code in this package can build a Parameter for
     * the constructor above.
     */
    public static final class Parameter {

        private final boolean enabled;
        private final String trackId;

        Parameter(String trackId, boolean enabled) {
            this.trackId = trackId;
            this.enabled = enabled;
        }
    }
}
