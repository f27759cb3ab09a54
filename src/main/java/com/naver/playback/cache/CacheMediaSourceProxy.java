/*
 * Builds the ExoPlayer media source for a playback source, choosing the loader by source type and
 * wrapping it in a clip when clip bounds are set. Progressive streaming and HLS load through a
 * disk cache whose directory, evictor and optional encryption key are set up per source in
 * createCacheDataSourceFactory; that call also records the directory and cache instance that stop
 * and release later free. If the salted signature hash cannot be computed, a plain proxy is stored
 * and every later getMediaSource call delegates to it. The cache directory is deleted on stop or
 * release only after invalidateCache has been called.
 */
package com.naver.playback.cache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSource;
import com.naver.playback.exoplayer.DefaultMediaSourceProxy;
import com.naver.playback.exoplayer.ExoMediaSourceProxy;
import com.naver.playback.exoplayer.PlayerLoadErrorHandlingPolicy;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.utils.FileUtils;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class CacheMediaSourceProxy extends ExoMediaSourceProxy {

    public static final String TAG = "CacheMediaSourceProxy";

    private File cacheDirectory;
    private boolean cacheInvalidated;
    private Cache cache;
    private CacheConfig cacheConfig;
    private byte[] cacheKey;
    /**
     * Set only when the encrypted cache key could not be derived; once set, it takes over all
     * later media source requests.
     */
    private DefaultMediaSourceProxy fallbackProxy;

    public CacheMediaSourceProxy(Context context, PlaybackSource playbackSrc, CacheConfig sourceConfig) {
        super(context, playbackSrc);
        this.cacheConfig = sourceConfig;
    }

    @Override
    public MediaSource getMediaSource() {
        // The fallback is created during an earlier call, so the first call still returns the
        // source built from the cache.
        if (fallbackProxy != null) {
            return fallbackProxy.getMediaSource();
        }

        MediaSource mediaSource;
        switch (playbackSrc.getType()) {
            case PlaybackSource.PROGRESSIVE_DOWNLOAD_STREAMING:
                mediaSource = createCachedProgressiveMediaSource(playbackSrc);
                break;
            case PlaybackSource.HLS_ON_DEMAND:
            case PlaybackSource.HLS_LIVE:
                mediaSource = createHlsMediaSource(playbackSrc);
                break;
            case PlaybackSource.DOWNLOAD:
                mediaSource = createProgressiveMediaSource(playbackSrc);
                break;
            case PlaybackSource.WIDEVINE:
                mediaSource = createDashMediaSource(playbackSrc);
                break;
            case PlaybackSource.RAW_RESOURCE:
                // A raw resource is opened while the source is being built, so a missing resource
                // surfaces here as an unchecked exception.
                try {
                    mediaSource = createRawResourceMediaSource(playbackSrc);
                } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                    throw new IllegalStateException(Log.getStackTraceString(e));
                }
                break;
            default:
                throw new IllegalArgumentException("invalid playback source type");
        }

        long startPos = playbackSrc.getClipStartPos();
        long endPos = playbackSrc.getClipEndPos();
        // Clipping needs a real start before a positive end; for example, 5000 ms to 20000 ms
        // becomes a clip from 5,000,000 to 20,000,000 microseconds, while a start of -1 leaves the
        // source unclipped.
        if (startPos != -1L && startPos < endPos && endPos > 0) {
            return new ClippingMediaSource(mediaSource,
                TimeUnit.MILLISECONDS.toMicros(startPos),
                TimeUnit.MILLISECONDS.toMicros(endPos));

        } else {
            return mediaSource;
        }
    }

    @Override
    public boolean invalidateCache() {
        // Returns true only on the first call and false on every later call; the flag only marks
        // the directory for deletion when the cache is released.
        if (cacheInvalidated == false) {
            cacheInvalidated = true;
            return true;
        }
        return false;
    }

    @Override
    public void stop() {
        releaseAndDeleteCache();
    }

    @Override
    public void release() {
        releaseAndDeleteCache();
    }

    /**
     * Failures while releasing the cache are ignored so that the directory deletion still runs;
     * the directory is removed only when the cache was invalidated.
     */
    private void releaseAndDeleteCache() {
        try {
            if (cache != null) {
                cache.release();
            }
        } catch (Exception ignore) {
        }

        if (cacheDirectory != null && cacheInvalidated) {
            FileUtils.delete(cacheDirectory);
        }
    }

    /**
     * DASH content is loaded without the disk cache; the HTTP factory is wrapped in a
     * DefaultDataSourceFactory so that non-HTTP URIs can also be opened.
     */
    private MediaSource createDashMediaSource(PlaybackSource playbackSrc) {
        DefaultHttpDataSourceFactory dataSourceFactory =
            new DefaultHttpDataSourceFactory(Util.getUserAgent(context, "NaverPlaybackLib"), null);

        applyRequestHeaders(dataSourceFactory, playbackSrc.getRequestHeaders());

        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, null, dataSourceFactory);

        return new DashMediaSource.Factory(
            new DefaultDashChunkSource.Factory(defaultDataSourceFactory),
            defaultDataSourceFactory)
            .createMediaSource(Uri.parse(playbackSrc.getAudioUrl()));
    }

    private MediaSource createHlsMediaSource(PlaybackSource playbackSrc) {
        // Installs a default cookie manager so that cookies such as session cookies are kept between requests
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }

        DefaultHttpDataSourceFactory httpDataSourceFactory =
            new DefaultHttpDataSourceFactory(Util.getUserAgent(context, "NaverPlaybackLib"));
        DataSource.Factory dataSourceFactory = httpDataSourceFactory;

        applyRequestHeaders(httpDataSourceFactory, playbackSrc.getRequestHeaders());
        int maxRetryCount = getMaxRetryCount();

        // If the cache cannot be created, for example when SimpleCache rejects a directory that
        // another instance is already using, the plain HTTP factory is used and playback continues
        // without caching.
        try {
            dataSourceFactory = createCacheDataSourceFactory(httpDataSourceFactory);
        } catch (IllegalStateException e) {
            PlaybackLogger.w(TAG, Log.getStackTraceString(e));
        }

        return new HlsMediaSource.Factory(
            new DefaultHlsDataSourceFactory(dataSourceFactory))
            .setLoadErrorHandlingPolicy(
                new PlayerLoadErrorHandlingPolicy(playbackSrc, maxRetryCount))
            .createMediaSource(Uri.parse(playbackSrc.getAudioUrl()));
    }

    /**
     * Copies each header into the factory's default request properties, replacing any earlier
     * value for the same key; nothing happens if either side is null.
     */
    private void applyRequestHeaders(
        HttpDataSource.Factory dataSourceFactory,
        HashMap<String, String> requestHeaders
    ) {
        HttpDataSource.RequestProperties properties = dataSourceFactory.getDefaultRequestProperties();
        if (properties == null || requestHeaders == null) {
            return;
        }

        for (String key : requestHeaders.keySet()) {
            properties.set(key, requestHeaders.get(key));
        }
    }

    private int getMaxRetryCount() {
        PlaybackConfiguration config = PlaybackSettings.getConfiguration();
        // Without a global configuration, no retries are allowed.
        return (config != null) ? config.getNetworkRequestPolicy().getMaxRetryCount() : 0;
    }

    private MediaSource createCachedProgressiveMediaSource(PlaybackSource source) {
        DefaultHttpDataSourceFactory httpDataSourceFactory =
            new DefaultHttpDataSourceFactory(Util.getUserAgent(context, "NaverPlaybackLib"));
        DataSource.Factory dataSourceFactory = httpDataSourceFactory;
        int maxRetryCount = getMaxRetryCount();

        try {
            dataSourceFactory = createCacheDataSourceFactory(httpDataSourceFactory);
        } catch (IllegalStateException e) {
            PlaybackLogger.w(TAG, Log.getStackTraceString(e));
        }

        // The cache key is the source id rather than the URL, so a source whose URL changes
        // between sessions still finds its cached data.
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
            .setCustomCacheKey(source.getId())
            .setLoadErrorHandlingPolicy(
                new PlayerLoadErrorHandlingPolicy(source, maxRetryCount))
            .createMediaSource(Uri.parse(source.getAudioUrl()));
    }

    /**
     * Used for DOWNLOAD sources, which are read directly with no disk cache.
     */
    private MediaSource createProgressiveMediaSource(PlaybackSource source) {
        DefaultDataSourceFactory dataSourceFactory =
            new DefaultDataSourceFactory(context, Util.getUserAgent(context, "NaverPlaybackLib"));

        return new ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(source.getAudioUrl()));
    }

    /**
     * The resource is opened here, so a bad resource fails at build time. The factory hands out
     * this same instance on every call, and the media source uses the URI it resolved.
     */
    private MediaSource createRawResourceMediaSource(PlaybackSource source)
        throws RawResourceDataSource.RawResourceDataSourceException {
        DataSpec dataSpec = new DataSpec(Uri.parse(source.getAudioUrl()));
        final RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(context);
        rawResourceDataSource.open(dataSpec);
        final Uri resolvedUri = rawResourceDataSource.getUri();
        rawResourceDataSource.close();

        DataSource.Factory factory = new DataSource.Factory() {
            @Override
            public DataSource createDataSource() {
                return rawResourceDataSource;
            }
        };

        ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(factory);
        return mediaSourceFactory.setExtractorsFactory(new DefaultExtractorsFactory())
            .createMediaSource(resolvedUri);
    }

    /**
     * Each cache target id gets its own content directory under the shared default directory, and
     * the evictor limits the total size of that parent directory.
     */
    private DefaultCacheDataSourceFactory createCacheDataSourceFactory(DefaultHttpDataSourceFactory dataSourceFactory) {
        cacheDirectory = cacheConfig.getCacheContentDirectory(context, playbackSrc.getCacheTargetId());
        ParentDirectoryCacheEvictor evictor = new ParentDirectoryCacheEvictor(
            cacheConfig.getDefaultCacheDirectory(context),
            cacheDirectory,
            cacheConfig.getMaxCacheSize());

        if (cacheConfig.isEncrypt() == false) {
            cache = new SimpleCache(cacheDirectory, evictor);
        } else {
            // SimpleCache takes a 16-byte key, so the first 16 of the 32 digest bytes are used for
            // its own encryption.
            byte[] cacheKey = Arrays.copyOfRange(AppSignatureHasher.getSignatureHash(context), 0, 16);
            cache = new SimpleCache(cacheDirectory, evictor, cacheKey);
        }

        // sign key 및 checksum 계산 실패시 fallback
        if (cacheConfig.isEncrypt()) {
            // The content cipher key is salted with the source id, so each source is encrypted
            // with a different 32-byte key; when encryption is off, this field is not assigned
            // here.
            cacheKey = AppSignatureHasher.getSignatureHash(context, playbackSrc.getId());
            if (cacheKey == null) {
                fallbackProxy = new DefaultMediaSourceProxy(context, playbackSrc);
            }
        }

        return new DefaultCacheDataSourceFactory(
            dataSourceFactory,
            cacheConfig.getMaxCacheFileSize(),
            cache,
            cacheKey,
            cacheConfig.getCacheRatio(),
            playbackSrc.getType());
    }
}
