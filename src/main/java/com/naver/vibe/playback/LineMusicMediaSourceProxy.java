/*
 * Builds ExoPlayer media sources straight from the network or from local URIs, with no cache.
 * getMediaSource picks a builder by source type and clips the result when both clip bounds are
 * set. It serves as the non-caching choice in LineMusicAudioPlayerExtensions and as the caching
 * proxy's fallback, so release, stop and invalidateCache have nothing to do.
 */
package com.naver.vibe.playback;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSource;
import com.naver.playback.exoplayer.ExoMediaSourceProxy;
import com.naver.vibe.network.utils.UserEnv;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LineMusicMediaSourceProxy extends ExoMediaSourceProxy {
    public LineMusicMediaSourceProxy(Context context, PlaybackSource playbackSource) {
        super(context, playbackSource);
    }

    @Override
    public MediaSource getMediaSource() {

        MediaSource mediaSource;

        // Uses the same type mapping as the caching proxy: 1 is progressive, 2 is HLS with the
        // source's headers and 4 is a default source. Any other type throws
        // IllegalArgumentException.
        switch (playbackSrc.getType()) {
            case 1 :
                mediaSource = createProgressiveSource(playbackSrc);
                break;
            case 2 :
                mediaSource = createHlsSource(playbackSrc);
                break;
            case 4 :
                mediaSource = createDefaultSource(playbackSrc);
                break;
            default:
                throw new IllegalArgumentException("unknown playback source type");
        }

        long inPoint = playbackSrc.getClipStartPos();
        long outPoint = playbackSrc.getClipEndPos();
        // Both bounds must differ from -1. ClippingMediaSource takes microseconds, so e.g. 15000
        // ms becomes 15,000,000 µs.
        if (-1 != inPoint && -1 != outPoint) {
            mediaSource = new ClippingMediaSource(mediaSource, TimeUnit.MILLISECONDS.toMicros(inPoint), TimeUnit.MILLISECONDS.toMicros(outPoint));
        }

        return mediaSource;
    }

    /**
     * No cache or other resource is held, so there is nothing to release or stop.
     */
    @Override
    public void release() {
    }

    @Override
    public void stop() {
    }

    /**
     * Returns the configured max retry count, or 0 when no global playback configuration is set.
     */
    private int getRetryCount() {
        PlaybackConfiguration playbackConfiguration = PlaybackSettings.getConfiguration();
        if (null != playbackConfiguration) {
            return playbackConfiguration.getNetworkRequestPolicy().getMaxRetryCount();
        }
        return 0;
    }

    private MediaSource createHlsSource(PlaybackSource playbackSource) {
        // Installs a process-wide default cookie handler once, so cookies are kept between requests.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }

        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(UserEnv.getUserAgent());
        HashMap<String, String> sourceRequestHeaders = playbackSrc.getRequestHeaders();
        HttpDataSource.RequestProperties requestProperties = httpDataSourceFactory.getDefaultRequestProperties();

        // The source's headers are applied to every HLS request; when the source has none, only
        // the user agent is sent.
        if (null != requestProperties && null != sourceRequestHeaders) {
            for (String key : sourceRequestHeaders.keySet()) {
                requestProperties.set(key, sourceRequestHeaders.get(key));
            }
        }
        int retryCount = getRetryCount();

        // HLS loads go straight through the HTTP factory, with the retry count as the error
        // policy's minimum loadable retry count.
        return new HlsMediaSource.Factory(new DefaultHlsDataSourceFactory(httpDataSourceFactory))
                .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(retryCount))
                .createMediaSource(Uri.parse(playbackSource.getAudioUrl()));
    }

    private MediaSource createProgressiveSource(PlaybackSource playbackSource) {
        // Progressive sources here use DefaultDataSourceFactory with only the user agent, so no
        // source headers are sent, unlike HLS.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, UserEnv.getUserAgent());
        int retryCount = getRetryCount();

        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(retryCount))
                .createMediaSource(Uri.parse(playbackSource.getAudioUrl()));
    }

    private MediaSource createDefaultSource(PlaybackSource playbackSource) {
        // Same builder as the progressive one, but it keeps ExoPlayer's default error handling
        // policy.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, UserEnv.getUserAgent());
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(playbackSource.getAudioUrl()));
    }

    @Override
    public boolean invalidateCache() {
        return false; // Cache is not supported
    }
}
