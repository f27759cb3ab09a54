/*
 * Plugs the Sol processor into an ExoPlayer renderer and keeps it in step with effect settings and
 * device volume. init builds one SolMusicOneProcessor from the initial chain and registers a
 * DeviceVolumeObserver on system settings. The observer's callbacks run on one background thread
 * shared by every controller. setEffectParams switches the processor between bypass and
 * processing, and release unregisters the observer.
 */
package com.naver.audio.eq;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exoplayer.ExoPlayerRendererController;

/**
 * Renderer controller supplying the Sol audio processor.
 */

public class SolEffectRendererController implements ExoPlayerRendererController {

    // shared by all controllers for volume observer callbacks
    private static HandlerThread rendererThread = new HandlerThread("sol-audio-renderer-thread");
    /**
     * Built in the static block after the thread starts, because getLooper needs a started
     * HandlerThread.
     */
    private static Handler handler;

    static {
        rendererThread.start();
        handler = new Handler(rendererThread.getLooper());
    }

    private DeviceVolumeObserver volumeObserver;
    private SolMusicOneProcessor audioProcessor;
    private Context context;

    /**
     * Constructor.
     *
     * @param context  context
     * @param original AudioEffectParams
     */
    public SolEffectRendererController(Context context, AudioEffectParams original) {
        init(context, original, null);
    }

    /**
     * Constructor with normalizeMetadata bytearray
     * @param context  context
     * @param original AudioEffectParams
     * @param normalizeMetadata normalizeMetadata
     */
    public SolEffectRendererController(Context context, AudioEffectParams original, byte[] normalizeMetadata) {
        init(context, original, normalizeMetadata);
    }

    private void init(Context context, AudioEffectParams original, byte[] normalizeMetadata) {
        // The application context is kept for use in release.
        this.context = context.getApplicationContext();
        audioProcessor = new SolMusicOneProcessor(original, normalizeMetadata);
        registerVolumeObserver(context);
    }

    private void registerVolumeObserver(Context context) {
        volumeObserver = new DeviceVolumeObserver(context, handler, audioProcessor);
        // notifyForDescendants is true, so a change under any system setting calls onChange, which
        // then filters on music volume.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);

        // initial volume set
        audioProcessor.setEleqVolume(volumeObserver.getGainDb());
    }

    @Override
    public void release() {
        if (volumeObserver != null) {
            context.getContentResolver().unregisterContentObserver(volumeObserver);
        }
    }

    @Override
    public void setEffectParams(AudioEffectParams chain) {
        SolAudioEffectParams params = null;
        if (chain != null) {
            params = chain.resolveEffectParams(SolAudioEffectParams.class);
        }

        // A null chain, or one without Sol params, makes the processor pass audio through
        // unchanged; the params it held before stay stored.
        if (params == null) {
            // bypass mode
            audioProcessor.setEnabled(false);
        } else {
            audioProcessor.setEnabled(true);
            audioProcessor.setParams(params);
        }
    }

    /**
     * Ignored while bypassed. Otherwise the data is stored and params are marked dirty, but the
     * engine receives setup data only in setupCore.
     */
    public void applyNormalizeMetadata(byte[] normalizeMetadata) {
        if (!audioProcessor.isEnabled()) return;
        audioProcessor.setSetupData(normalizeMetadata);
    }

    @Override
    public AudioProcessor[] getAudioProcessors() {
        // Each call returns a new array, but it always holds the same processor instance.
        return new AudioProcessor[]{audioProcessor};
    }


}
