/*
 * Supplies the ExoPlayer extension points for one player. It returns the renderer controllers
 * given at construction, a media source proxy chosen per playback source from the cache config,
 * and a fixed load configuration. It supplies no DRM manager.
 */
package com.naver.vibe.playback;

import android.content.Context;

import com.naver.playback.PlaybackSource;
import com.naver.playback.cache.CacheConfig;
import com.naver.playback.exoplayer.DefaultLoadConfig;
import com.naver.playback.exoplayer.DrmManager;
import com.naver.playback.exoplayer.ExoAudioPlayerExtensions;
import com.naver.playback.exoplayer.ExoMediaSourceProxy;
import com.naver.playback.exoplayer.ExoPlayerRendererController;
import com.naver.playback.player.LoadConfig;

import java.util.List;

public class LineMusicAudioPlayerExtensions implements ExoAudioPlayerExtensions {
    
    private final List<ExoPlayerRendererController> rendererControllers;
    private final CacheConfig cacheConfig;

    public LineMusicAudioPlayerExtensions(List<ExoPlayerRendererController> rendererControllers, CacheConfig cacheConfig) {
        this.rendererControllers = rendererControllers;
        this.cacheConfig = cacheConfig;
    }

    @Override
    public ExoMediaSourceProxy createMediaSourceProxy(Context context, PlaybackSource playbackSrc) {
        // The caching proxy is used only when a cache config exists and enables caching by
        // default. A null config or a disabled cache gets the plain network proxy.
        return (null != cacheConfig && cacheConfig.isCacheEnabledByDefault())
                ? new LineMusicCacheMediaSourceProxy(context, playbackSrc, cacheConfig)
                : new LineMusicMediaSourceProxy(context, playbackSrc);
    }

    @Override
    public List<ExoPlayerRendererController> getRendererControllers() {
        return rendererControllers;
    }

    @Override
    public LoadConfig getLoadConfig() {
        return new DefaultLoadConfig(600000);
    }

    @Override
    public DrmManager getDrmManager() {
        return null;
    }
}
