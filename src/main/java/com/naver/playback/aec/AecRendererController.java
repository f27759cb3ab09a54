/*
 * Taps decoded PCM for echo cancellation. getAudioProcessors hands ExoPlayer a
 * DeliveryPcmAudioProcessor whose callback forwards each format change and each input chunk to a
 * StaticAecStateCallback. Every forward carries this controller's renderer id, so the shared state
 * can tell controllers apart. release reports the end to that state at most once.
 */
package com.naver.playback.aec;

import android.content.Context;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.naver.playback.audioprocessor.DeliveryPcmAudioProcessor;
import com.naver.playback.audioprocessor.PcmAudioProcessorCallback;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exoplayer.ExoPlayerRendererController;

import java.nio.ByteBuffer;

public class AecRendererController implements ExoPlayerRendererController {

    private final Context context;
    private final AecStateListener stateListener;
    private final PcmAudioProcessorCallback pcmCallback;
    /**
     * Set only after onRelease has been sent, so repeated release calls report nothing more.
     */
    private boolean released;

    public AecRendererController(Context context, AecStateCallback aecStateCallback) {
        this.context = context.getApplicationContext();
        this.stateListener = new StaticAecStateCallback(aecStateCallback);
        this.released = false;
        // One callback serves every processor this controller creates, so all of them report under
        // the same renderer id.
        this.pcmCallback = new PcmAudioProcessorCallback() {
            @Override
            public void onConfigure(int sampleRateHz, int channelCount, int encoding) {
                stateListener.onConfigure(getRendererId(), sampleRateHz, channelCount, encoding);
            }

            @Override
            public void onQueueInput(ByteBuffer inputBuffer) {
                stateListener.onQueueInput(getRendererId(), inputBuffer);
            }
        };
    }

    @Override
    public AudioProcessor[] getAudioProcessors() {
        // A new processor is built on each call, but every one of them shares pcmCallback.
        return new AudioProcessor[] { new DeliveryPcmAudioProcessor(pcmCallback) };
    }

    @Override
    public void release() {
        notifyReleased();
    }

    private void notifyReleased() {
        if (released) {
            return;
        }
        stateListener.onRelease(getRendererId());
        released = true;
    }

    @Override
    public void setEffectParams(AudioEffectParams params) {
    }

    /**
     * The decimal string of hashCode(). StaticAecStateCallback compares it with equals to decide
     * whether this controller is the active renderer.
     */
    private String getRendererId() {
        return String.valueOf(hashCode());
    }

    /**
     * Events keyed by renderer id. onConfigure may come again on each format change, onQueueInput
     * comes once per PCM chunk, and onRelease comes once per controller.
     */
    interface AecStateListener {
        void onConfigure(String rendererId, int sampleRateHz, int channelCount, int encoding);

        void onQueueInput(String rendererId, ByteBuffer inputBuffer);

        void onRelease(String rendererId);
    }
}
