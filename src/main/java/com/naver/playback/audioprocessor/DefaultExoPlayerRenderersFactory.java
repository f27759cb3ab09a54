/*
 * Builds ExoPlayer audio renderers and the audio sink with the caller's extra processors. A
 * MediaCodecAudioRenderer is always added first; it asks the media source proxy to invalidate its
 * cache on each position discontinuity. Unless extensions are off, Opus, FLAC and FFmpeg renderers
 * are then loaded by class name and inserted either after or before that renderer. The sink runs
 * the extra processors on decoded PCM before output.
 */
package com.naver.playback.audioprocessor;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.util.Log;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.player.MediaSourceProxy;
import com.naver.playback.utils.ArraysUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class DefaultExoPlayerRenderersFactory extends DefaultRenderersFactory {

    private static final String logTag = DefaultExoPlayerRenderersFactory.class.getSimpleName();

    /**
     * May be null; buildAudioProcessors treats null as no extra processors.
     */
    private final AudioProcessor[] extraAudioProcessors;
    /**
     * May be null, so the discontinuity hook checks it before use.
     */
    private final MediaSourceProxy mediaSourceProxy;

    public DefaultExoPlayerRenderersFactory(Context context, MediaSourceProxy mediaSourceProxy, AudioProcessor[] extraAudioProcessors) {
        super(context);
        this.mediaSourceProxy = mediaSourceProxy;
        this.extraAudioProcessors = extraAudioProcessors;
    }

    @Override
    protected void buildAudioRenderers(Context context, @ExtensionRendererMode int extensionRendererMode,
                                       MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, AudioSink audioSink,
                                       Handler eventHandler, AudioRendererEventListener eventListener, ArrayList<Renderer> out) {
        Renderer audioRenderer = new MediaCodecAudioRenderer(context, mediaCodecSelector,
                enableDecoderFallback, eventHandler, eventListener, audioSink
        ) {
            @Override
            protected void onPositionDiscontinuity() {
                super.onPositionDiscontinuity();
                // Logs only when invalidateCache reports that it did something. The log line
                // carries this renderer's hashCode to tell instances apart.
                if (mediaSourceProxy != null && mediaSourceProxy.invalidateCache()) {
                    PlaybackLogger.w(logTag, "[" + this.hashCode() + "] Invalidate cache due to onAudioTrackPositionDiscontinuity()");
                }
            }
        };
        out.add(audioRenderer);

        // With extensions off, only the codec renderer is added.
        if (extensionRendererMode == EXTENSION_RENDERER_MODE_OFF) {
            return;
        }
        // This is the insertion point for extensions. Take an empty out list: after the codec
        // renderer it holds one entry. In ON mode the index is 1, so extensions follow the codec
        // renderer. In PREFER mode it is 0, so extensions go before it, in the order Opus, FLAC,
        // FFmpeg, and the codec renderer ends up last.
        int extensionRendererIndex = out.size();
        if (extensionRendererMode == EXTENSION_RENDERER_MODE_PREFER) {
            extensionRendererIndex--;
        }

        try {
            // Looked up by name, so the app still compiles and runs when the extension library is
            // not bundled.
            Class<?> clazz =
                    Class.forName("com.google.android.exoplayer2.ext.opus.LibopusAudioRenderer");
            Constructor<?> constructor =
                    clazz.getConstructor(
                            Handler.class,
                            com.google.android.exoplayer2.audio.AudioRendererEventListener.class,
                            AudioSink.class);
            Renderer renderer =
                    (Renderer)
                            constructor.newInstance(eventHandler, eventListener, audioSink);
            // The post-increment places the next extension right after this one, keeping the order
            // Opus, FLAC, FFmpeg.
            out.add(extensionRendererIndex++, renderer);
            Log.i(logTag, "Loaded LibopusAudioRenderer.");
        } catch (ClassNotFoundException e) {
            // Expected if the app was built without the extension.
        } catch (Exception e) {
            // The extension is present, but instantiation failed.
            throw new RuntimeException("Error instantiating Opus extension", e);
        }

        // Same pattern as Opus: a missing class is skipped, and any other failure aborts renderer
        // creation.
        try {
            Class<?> clazz = Class.forName("com.google.android.exoplayer2.ext.flac.LibflacAudioRenderer");
            Constructor<?> constructor =
                    clazz.getConstructor(
                            Handler.class,
                            com.google.android.exoplayer2.audio.AudioRendererEventListener.class,
                            AudioSink.class);
            Renderer renderer =
                    (Renderer)
                            constructor.newInstance(eventHandler, eventListener, audioSink);
            out.add(extensionRendererIndex++, renderer);
            Log.i(logTag, "Loaded LibflacAudioRenderer.");
        } catch (ClassNotFoundException e) {
            // Expected if the app was built without the extension.
        } catch (Exception e) {
            // The extension is present, but instantiation failed.
            throw new RuntimeException("Error instantiating FLAC extension", e);
        }

        // Same pattern again; FFmpeg is inserted after whichever extensions loaded before it.
        try {
            Class<?> clazz = Class.forName("com.google.android.exoplayer2.ext.ffmpeg.FfmpegAudioRenderer");
            Constructor<?> constructor =
                    clazz.getConstructor(
                            Handler.class,
                            com.google.android.exoplayer2.audio.AudioRendererEventListener.class,
                            AudioSink.class);
            Renderer renderer =
                    (Renderer)
                            constructor.newInstance(eventHandler, eventListener, audioSink);
            out.add(extensionRendererIndex++, renderer);
            Log.i(logTag, "Loaded FfmpegAudioRenderer.");
        } catch (ClassNotFoundException e) {
            // Expected if the app was built without the extension.
        } catch (Exception e) {
            // The extension is present, but instantiation failed.
            throw new RuntimeException("Error instantiating FFmpeg extension", e);
        }
    }

    @Override
    protected AudioSink buildAudioSink(Context context, boolean enableFloatOutput,
                                       boolean enableAudioTrackPlaybackParams, boolean enableOffload) {
        // Every sink built here gets the processor chain from buildAudioProcessors, so the extra
        // processors see all decoded PCM.
        return new DefaultAudioSink(AudioCapabilities.getCapabilities(context), buildAudioProcessors());
    }

    protected final AudioProcessor[] buildAudioProcessors() {
        // Null extras yield an empty chain; otherwise the extras are joined after an empty array
        // through ArraysUtils.concat.
        if (extraAudioProcessors != null) {
            return ArraysUtils.concat(new AudioProcessor[0], extraAudioProcessors);
        }
        return new AudioProcessor[0];
    }
}
