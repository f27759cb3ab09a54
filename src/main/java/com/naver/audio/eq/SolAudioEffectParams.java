/*
 * Mutable set of Sol effect settings that travels in an AudioEffectParams chain and is read by the
 * processor when it sets up or updates its engine. Building one over a chain that already resolves
 * a SolAudioEffectParams throws. Every field starts from the defaults in resetAll, and copyFrom
 * overwrites them from another instance. Most setters store values as given, without range checks.
 * Changes reach the engine only when the processor next runs an update after being marked dirty.
 */
package com.naver.audio.eq;

import com.naver.playback.effect.AudioEffectParams;

import java.util.Arrays;

/**
 * Param of EQ.
 */
public class SolAudioEffectParams extends AudioEffectParams {
    /**
     * Length of the array that resetAll gives eqBands; setEqBands can replace it with an array of
     * any length.
     */
    public static final int EQ_BAND_COUNT = 10;

    public static final int RENDERING_TYPE_BYPASS = 0;
    public static final int RENDERING_TYPE_DSLC = 1;
    public static final int RENDERING_TYPE_ELEQ = 2;
    public static final int RENDERING_TYPE_ELEQSPK = 3;

    public static final int UPMIXER_TYPE_BYPASS = 0;
    public static final int UPMIXER_TYPE_2D = 1;
    public static final int UPMIXER_TYPE_3D = 2;
    public static final int UPMIXER_TYPE_REVERB = 3;
    public static final int UPMIXER_TYPE_AUTO = 4;
    public static final int UPMIXER_TYPE_DRY = 5;

    /**
     * Bypass is the default, so a freshly reset instance asks for no rendering.
     */
    public static final int DEFAULT_RENDERING_TYPE = RENDERING_TYPE_BYPASS;
    public static final float DEFAULT_ELEQ_VOLUME = 0.0f;
    public static final int DEFAULT_UPMIXER_TYPE = UPMIXER_TYPE_BYPASS;

    public static final boolean DEFAULT_LIMITER_MODE = false;
    public static final int DEFAULT_LOUDNESS_TYPE = 0;
    public static final int DEFAULT_LOUDNESS_MODE = 0;
    /**
     * Starting value for targetLoudness, restored by resetAll.
     */
    public static final float DEFAULT_LOUDNESS_VALUE = -16;

    private boolean isAlbumMode;

    private int renderingType;
    private float eleqVolume;
    private int upmixerType;
    /**
     * Dynamic Range Controller
     */
    private boolean isDrc;

    private boolean isLimiter;
    private int loudnessType;
    private int loudnessMode;
    private float targetLoudness;

    private boolean isEqualizer;
    /**
     * Band gains in dB, held by reference, so the caller's array and this object share the same
     * storage.
     */
    private float[] eqBands;

    private float globalGainDb;

    private float reverbIntensity;

    // environment noise
    private float environmentNoiseOffset;


    public SolAudioEffectParams() {
        this(null);
    }

    /**
     * A non-null target is the rest of the chain and goes to the superclass. It is searched before
     * defaults are applied, so a second Sol entry is refused.
     */
    public SolAudioEffectParams(AudioEffectParams target) {
        super(target);
        if (target != null) {
            SolAudioEffectParams solEffectParams = target.resolveEffectParams(SolAudioEffectParams.class);
            if (solEffectParams != null) {
                throw new IllegalArgumentException("SolAudioEffectParams can't be duplicated with chain.");
            }
        }
        // Runs last, so every field starts at its default whatever target holds.
        resetAll();
    }

    /**
     * @param renderingType rendering type
     * @see #RENDERING_TYPE_BYPASS
     * @see #RENDERING_TYPE_DSLC
     * @see #RENDERING_TYPE_ELEQ
     * @see #RENDERING_TYPE_ELEQSPK
     */
    public void setRenderingType(int renderingType) {
        this.renderingType = renderingType;
    }

    public int getRenderingType() {
        return renderingType;
    }

    /**
     * @return ElEQ Volume. Default: 0
     */
    public float getEleqVolume() {
        return eleqVolume;
    }

    /**
     * @param eleqVolume ElEQ Volume in dB. Default: 0
     */
    public void setEleqVolume(float eleqVolume) {
        this.eleqVolume = eleqVolume;
    }

    /**
     * @return upmixerType
     * @see #UPMIXER_TYPE_BYPASS
     * @see #UPMIXER_TYPE_2D
     * @see #UPMIXER_TYPE_3D
     * @see #UPMIXER_TYPE_REVERB
     * @see #UPMIXER_TYPE_AUTO
     * @see #UPMIXER_TYPE_DRY
     */
    public int getUpmixerType() {
        return upmixerType;
    }

    /**
     * @param upmixerType upmixerType
     * @see #UPMIXER_TYPE_BYPASS
     * @see #UPMIXER_TYPE_2D
     * @see #UPMIXER_TYPE_3D
     * @see #UPMIXER_TYPE_REVERB
     * @see #UPMIXER_TYPE_AUTO
     * @see #UPMIXER_TYPE_DRY
     */
    public void setUpmixerType(int upmixerType) {
        this.upmixerType = upmixerType;
    }

    /**
     * @return isLimiter
     */
    public boolean isLimiter() {
        return isLimiter;
    }

    /**
     * @param isLimiter isLimiter
     */
    public void setLimiter(boolean isLimiter) {
        this.isLimiter = isLimiter;
    }

    public int getLoudnessType() {
        return loudnessType;
    }

    public void setLoudnessType(int loudnessType) {
        this.loudnessType = loudnessType;
    }

    public void setLoudnessMode(int loudnessMode) {
        this.loudnessMode = loudnessMode;
    }

    public int getLoudnessMode() {
        return loudnessMode;
    }

    public void setAlbumMode(boolean albumMode) {
        isAlbumMode = albumMode;
    }

    public boolean isAlbumMode() {
        return isAlbumMode;
    }

    public float getTargetLoudness() {
        return targetLoudness;
    }

    public void setTargetLoudness(float targetLoudness) {
        this.targetLoudness = targetLoudness;
    }

    /**
     * Returns the live array; writing into it changes these params directly.
     */
    public float[] getEqBands() {
        return eqBands;
    }

    /**
     * set Equalizer band levels.
     *
     * @param eqBands EQ band levels
     */
    public void setEqBands(float[] eqBands) {
        // Stored without copying. A null here makes setEqGainDb throw on eqBands.length.
        this.eqBands = eqBands;
    }

    /**
     * Change Equalizer band level.
     *
     * @param eqBandIndex EQ band index
     * @param gainDb      Gain of the EQ band in dB
     */
    public void setEqGainDb(int eqBandIndex, float gainDb) {
        // An index outside the array is ignored. For example, index 10 with the default 10-band
        // array changes nothing.
        if (eqBandIndex < 0 || eqBandIndex >= eqBands.length) {
            return;
        }
        this.eqBands[eqBandIndex] = gainDb;
    }

    public float getGlobalGainDb() {
        return globalGainDb;
    }

    /**
     * @param globalGainDb Global gain in dB
     */
    public void setGlobalGainDb(float globalGainDb) {
        this.globalGainDb = globalGainDb;
    }

    public boolean isDrc() {
        return isDrc;
    }

    /**
     * Dynamic Range Controller
     *
     * @param isDrc isDrc
     */
    public void setDrc(boolean isDrc) {
        this.isDrc = isDrc;
    }

    /**
     * @return whether the equalizer is enabled
     */
    public boolean isEqualizer() {
        return isEqualizer;
    }

    public void setEqualizer(boolean equalizer) {
        isEqualizer = equalizer;
    }

    /**
     * Reverb Intensity.
     */
    public float getReverbIntensity() {
        return reverbIntensity;
    }

    /**
     * Reverb Intensity.
     *
     * @param reverbIntensity reverb intensity
     */
    public void setReverbIntensity(float reverbIntensity) {
        this.reverbIntensity = reverbIntensity;
    }

    /**
     * Environment noise
     */
    public void setEnvironmentNoiseOffset(float offset) {
        this.environmentNoiseOffset = offset;
    }

    /**
     * Environment noise
     */
    public float getEnvironmentNoiseOffset() {
        return environmentNoiseOffset;
    }

    /**
     * eqBands gets a fresh zeroed array of EQ_BAND_COUNT. Arrays handed out earlier by getEqBands
     * no longer follow this object.
     */
    public void resetAll() {
        renderingType = DEFAULT_RENDERING_TYPE;
        eleqVolume = DEFAULT_ELEQ_VOLUME;
        upmixerType = DEFAULT_UPMIXER_TYPE;
        isDrc = false;
        isLimiter = DEFAULT_LIMITER_MODE;
        isEqualizer = false;
        eqBands = new float[EQ_BAND_COUNT];
        globalGainDb = 0.f;
        loudnessType = DEFAULT_LOUDNESS_TYPE;
        loudnessMode = DEFAULT_LOUDNESS_MODE;
        targetLoudness = DEFAULT_LOUDNESS_VALUE;
        isAlbumMode = false;
        reverbIntensity = 0.f;
        environmentNoiseOffset = 0.f;
    }

    /**
     * Copies all fields of this class but none from the superclass. eqBands is shared by
     * reference, so a later setEqGainDb on either object changes both. A null params throws.
     */
    public void copyFrom(SolAudioEffectParams params) {
        renderingType = params.renderingType;
        eleqVolume = params.eleqVolume;
        upmixerType = params.upmixerType;
        isDrc = params.isDrc;
        isLimiter = params.isLimiter;
        isEqualizer = params.isEqualizer;
        eqBands = params.eqBands;
        globalGainDb = params.globalGainDb;
        loudnessType = params.loudnessType;
        loudnessMode = params.loudnessMode;
        targetLoudness = params.targetLoudness;
        isAlbumMode = params.isAlbumMode;
        reverbIntensity = params.reverbIntensity;
        environmentNoiseOffset = params.environmentNoiseOffset;
    }

    @Override
    public String toString() {
        // Lists every field, with eqBands expanded element by element.
        return "SolAudioEffectParams{" +
                ", renderingType=" + renderingType +
                ", eleqVolume=" + eleqVolume +
                ", upmixerType=" + upmixerType +
                ", isDrc=" + isDrc +
                ", isLimiter=" + isLimiter +
                ", isEqualizer=" + isEqualizer +
                ", eqBands=" + Arrays.toString(eqBands) +
                ", globalGainDb=" + globalGainDb +
                ", loudnessType=" + loudnessType +
                ", loudnessMode=" + loudnessMode +
                ", isAlbumMode=" + isAlbumMode +
                ", targetLoudness=" + targetLoudness +
                ", reverbIntensity=" + reverbIntensity +
                ", environmentNoiseOffset=" + environmentNoiseOffset +
                '}';
    }
}
