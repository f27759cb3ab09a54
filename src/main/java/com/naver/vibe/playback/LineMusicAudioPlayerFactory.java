/*
 * Assembles an ExoAudioPlayer on each call. It builds a renderer controller list from the playback
 * source's audio effect parameters and wraps it, together with the cache config, in
 * LineMusicAudioPlayerExtensions, which the player receives.
 */
package com.naver.vibe.playback;

import android.content.Context;
import android.os.Build;

import com.naver.audio.eq.SolEffectRendererController;
import com.naver.playback.PlaybackSource;
import com.naver.playback.cache.CacheConfig;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exoplayer.ExoAudioPlayer;
import com.naver.playback.exoplayer.ExoAudioPlayerExtensions;
import com.naver.playback.exoplayer.ExoPlayerRendererController;
import com.naver.playback.player.AudioPlayer;
import com.naver.playback.player.AudioPlayerFactory;
import com.naver.vibe.playback.effects.VoxVocalRendererController;

import java.util.ArrayList;
import java.util.List;

public class LineMusicAudioPlayerFactory extends AudioPlayerFactory {

    @Override
    public AudioPlayer create(Context context, PlaybackSource playbackSource, CacheConfig cacheConfig) {
        List<ExoPlayerRendererController> rendererControllers = new ArrayList<>();

        // With a null source the list stays empty and the player gets no effect renderers.
        if (null != playbackSource) {
            AudioEffectParams audioEffectParams = playbackSource.getAudioEffectParams();

            // The vocal controller is added only when the device reports at least one 64-bit ABI,
            // and it always comes before the Sol effect controller.
            if (Build.SUPPORTED_64_BIT_ABIS.length > 0) {
                rendererControllers.add(new VoxVocalRendererController(audioEffectParams));
            }
            rendererControllers.add(new SolEffectRendererController(context, audioEffectParams));
        }

        ExoAudioPlayerExtensions extensions = new LineMusicAudioPlayerExtensions(rendererControllers, cacheConfig);

        return new ExoAudioPlayer(context, extensions);
    }
}
