/*
 * Subclasses build an AudioPlayer from a context, playback source and cache config;
 * create(context) passes null for both of the latter.
 */
package com.naver.playback.player;

import android.content.Context;

import com.naver.playback.PlaybackSource;
import com.naver.playback.cache.CacheConfig;

public abstract class AudioPlayerFactory {
    public abstract AudioPlayer create(Context context, PlaybackSource playbackSource, CacheConfig cacheConfig);

    public AudioPlayer create(Context context) {
        return create(context, null, null);
    }
}
