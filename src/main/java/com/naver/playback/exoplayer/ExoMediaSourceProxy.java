package com.naver.playback.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.player.MediaSourceProxy;

/**
 * Media source proxy that builds an ExoPlayer {@link MediaSource} for its playback source.
 */
public abstract class ExoMediaSourceProxy extends MediaSourceProxy {

    public ExoMediaSourceProxy(Context context, PlaybackSource playbackSource) {
        super(context, playbackSource);
    }

    /**
     * @return the media source the player prepares for this playback source.
     */
    public abstract MediaSource getMediaSource();
}
