/*
 * Creates ExoAudioPlayer instances for the generic audio player factory.
 */
package com.naver.playback.exoplayer;

import android.content.Context;

import com.naver.playback.PlaybackSource;
import com.naver.playback.cache.CacheConfig;
import com.naver.playback.player.AudioPlayerFactory;

public final class ExoAudioPlayerFactory extends AudioPlayerFactory {

    @Override
    public ExoAudioPlayer create(Context context, PlaybackSource source, CacheConfig cacheConfig) {
        // Each call builds a new player with its own default extensions, combining default
        // renderer control and load settings with the caller's cache config.
        return new ExoAudioPlayer(context, new DefaultAudioPlayerExtensions(
                new DefaultRendererController(),
                new DefaultLoadConfig(),
                null,
                cacheConfig
        ));
    }
}
