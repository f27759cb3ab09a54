/*
 * Base for classes that hold a context and a playback source and must implement cache
 * invalidation, stopping and releasing. The source is fixed at construction and returned as-is by
 * getPlaybackSrc.
 */
package com.naver.playback.player;

import android.content.Context;

import com.naver.playback.PlaybackSource;

public abstract class MediaSourceProxy {
    protected final Context context;

    protected final PlaybackSource playbackSrc;

    public MediaSourceProxy(Context context, PlaybackSource playbackSource) {
        this.context = context;
        this.playbackSrc = playbackSource;
    }

    /**
     * Return PlaybackSource
     *
     * @return PlaybackSource
     */
    public PlaybackSource getPlaybackSrc() {
        return playbackSrc;
    }

    /**
     * Invalidate the cache
     */
    public abstract boolean invalidateCache();

    /**
     * Stop the source
     */
    public abstract void stop();

    /**
     * Release all resources
     */
    public abstract void release();
}
