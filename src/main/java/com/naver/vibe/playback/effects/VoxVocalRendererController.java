/*
 * Supplies ExoPlayer with a two-stage audio chain, a Sonic processor followed by a vocal
 * processor. It switches vocal removal on or off from the vocal removal entry found in the effect
 * params. The constructor fixes the output sample rate and applies the initial params.
 */
package com.naver.vibe.playback.effects;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.SonicAudioProcessor;
import com.naver.karaoke.vox.VoxVocalProcessor;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exoplayer.ExoPlayerRendererController;

public final class VoxVocalRendererController implements ExoPlayerRendererController {

    private final SonicAudioProcessor sonicProcessor;
    private final VoxVocalProcessor vocalProcessor;

    public VoxVocalRendererController(AudioEffectParams audioEffectParams) {
        sonicProcessor = new SonicAudioProcessor();
        // Sonic output is fixed at 44100 Hz, whatever the source rate.
        sonicProcessor.setOutputSampleRateHz(44100);
        vocalProcessor = new VoxVocalProcessor();
        setEffectParams(audioEffectParams);
    }

    @Override
    public AudioProcessor[] getAudioProcessors() {
        // Order matters: audio passes through Sonic first, then the vocal processor. Each call
        // returns a new array holding the same two instances.
        return new AudioProcessor[]{sonicProcessor, vocalProcessor};
    }

    @Override
    public void release() {
    }

    @Override
    public void setEffectParams(AudioEffectParams audioEffectParams) {
        // Vocal removal is disabled when the karaoke library is unsupported or no params are
        // given.
        if (!KaraokeVersions.isSupport() || audioEffectParams == null) {
            vocalProcessor.setEnable(false);
            return;
        }
        VoxVocalRemovalEffectParams voxVocalRemovalEffectParams = audioEffectParams.resolveEffectParams(VoxVocalRemovalEffectParams.class);
        // If the params hold no vocal removal entry, the processor keeps whatever enable state and
        // rate it already had.
        if (voxVocalRemovalEffectParams != null) {
            vocalProcessor.setEnable(voxVocalRemovalEffectParams.isEnabled());
            vocalProcessor.setVocalExtractionRate(voxVocalRemovalEffectParams.getExtractionRatio());
        }
    }
}
