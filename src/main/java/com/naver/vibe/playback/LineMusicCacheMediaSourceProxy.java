/*
 * Builds ExoPlayer media sources for one playback source, backed by a disk cache in that source's
 * cache directory. getMediaSource picks a builder by source type, and the progressive and HLS
 * builders wrap their HTTP factory in a cache factory from createCacheDataSourceFactory. That
 * method opens the SimpleCache and, for encrypted caches, derives keys from the app signing
 * certificate. stop and release close the cache, and they delete its directory only if
 * invalidateCache was called before. If an encrypted cache cannot get its per-track key, later
 * getMediaSource calls delegate to a non-caching LineMusicMediaSourceProxy.
 */
package com.naver.vibe.playback;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSource;
import com.naver.playback.cache.CacheConfig;
import com.naver.playback.cache.CacheMediaSourceProxy;
import com.naver.playback.cache.DefaultCacheDataSourceFactory;
import com.naver.playback.exoplayer.ExoMediaSourceProxy;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.utils.FileUtils;
import com.naver.vibe.network.utils.UserEnv;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LineMusicCacheMediaSourceProxy extends ExoMediaSourceProxy {

    public static final String TAG = CacheMediaSourceProxy.class.getSimpleName();

    private CacheConfig cacheConfig;
    /**
     * Assigned by each cache-backed build and closed by releaseCache.
     */
    private Cache cache;
    /**
     * Set only when an encrypted cache cannot get a salted key; once set, getMediaSource delegates
     * everything to it.
     */
    private ExoMediaSourceProxy fallbackProxy;
    /**
     * Per-track digest of the signing certificate salted with the source id. It stays null when
     * encryption is off.
     */
    private byte[] cacheKey;
    private File cacheDirectory;
    /**
     * Set by invalidateCache and never cleared; it decides whether releaseCache deletes the cache
     * directory.
     */
    private boolean invalidated;

    public LineMusicCacheMediaSourceProxy(Context context, PlaybackSource playbackSrc, CacheConfig cacheConfig) {
        super(context, playbackSrc);
        this.cacheConfig = cacheConfig;
    }

    @Override
    public MediaSource getMediaSource() {
        // fallbackProxy is assigned inside createCacheDataSourceFactory during a build, so it
        // takes effect only on calls after that build.
        if (null != fallbackProxy) {
            return fallbackProxy.getMediaSource();
        }

        MediaSource mediaSource = null;

        // Type 1 builds a cached progressive source, 2 a cached HLS source and 4 an uncached
        // default source. Any other type throws IllegalArgumentException.
        switch (playbackSrc.getType()) {
            case 1:
                mediaSource = createProgressiveSource(playbackSrc);
                break;
            case 2:
                mediaSource = createHlsSource(playbackSrc);
                break;
            case 4:
                mediaSource = createDefaultSource(playbackSrc);
                break;
            default:
                throw new IllegalArgumentException("invalid playback source type");
        }

        long inPoint = playbackSrc.getClipStartPos();
        long outPoint = playbackSrc.getClipEndPos();
        // Clips only when both bounds are set, -1 meaning unset. Milliseconds are converted to
        // microseconds, e.g. 30000 and 90000 ms become 30,000,000 and 90,000,000 µs.
        if (-1 != inPoint && -1 != outPoint) {
            mediaSource = new ClippingMediaSource(mediaSource, TimeUnit.MILLISECONDS.toMicros(inPoint), TimeUnit.MILLISECONDS.toMicros(outPoint));
        }

        return mediaSource;
    }

    @Override
    public void release() {
        releaseCache();
    }

    private void releaseCache() {

        // Failures while closing the cache are swallowed so the directory cleanup below still
        // runs.
        try {
            if (null != cache) {
                cache.release();
            }
        } catch (Exception e) {
        }

        // Without a prior invalidateCache the directory and its cached content stay on disk after
        // stop or release.
        if (null != cacheDirectory && invalidated) {
            FileUtils.delete(cacheDirectory);
        }
    }

    private MediaSource createHlsSource(PlaybackSource playbackSource) {
        // Installs a process-wide default cookie handler once, so cookies are kept between requests.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(UserEnv.getUserAgent());

        HashMap<String, String> sourceRequestHeaders = playbackSource.getRequestHeaders();
        HttpDataSource.RequestProperties requestProperties = httpDataSourceFactory.getDefaultRequestProperties();

        // Source headers are copied into the default request properties so that playlist and
        // segment requests carry them. Nothing is copied when either side is null.
        if (null != requestProperties && null != sourceRequestHeaders) {
            for (String key : sourceRequestHeaders.keySet()) {
                requestProperties.set(key, sourceRequestHeaders.get(key));
            }
        }
        int retryCount = getRetryCount();

        DataSource.Factory dataSourceFactory = httpDataSourceFactory;
        // If opening the cache throws IllegalStateException, a warning is logged and the plain
        // HTTP factory is kept, so playback continues uncached.
        try {
            dataSourceFactory = createCacheDataSourceFactory(httpDataSourceFactory);
        } catch (IllegalStateException e) {
            PlaybackLogger.w(TAG, Log.getStackTraceString(e));
        }

        // The configured retry count becomes the error policy's minimum loadable retry count.
        return new HlsMediaSource.Factory(new DefaultHlsDataSourceFactory(dataSourceFactory))
                .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(retryCount))
                .createMediaSource(Uri.parse(playbackSource.getAudioUrl()));
    }

    /**
     * Reads the max retry count from the global playback configuration, or returns 0 when none is
     * set.
     */
    private int getRetryCount() {
        PlaybackConfiguration playbackConfiguration = PlaybackSettings.getConfiguration();
        if (null != playbackConfiguration) {
            return playbackConfiguration.getNetworkRequestPolicy().getMaxRetryCount();
        }
        return 0;
    }

    private MediaSource createProgressiveSource(PlaybackSource playbackSource) {
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(UserEnv.getUserAgent());

        DataSource.Factory dataSourceFactory = httpDataSourceFactory;
        int retryCount = getRetryCount();

        try {
            dataSourceFactory = createCacheDataSourceFactory(httpDataSourceFactory);
        } catch (IllegalStateException e) {
            PlaybackLogger.w(TAG, Log.getStackTraceString(e));
        }

        // Unlike HLS, progressive requests get no source headers. The custom cache key files cache
        // entries under the source id instead of the URL.
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(retryCount))
                .setCustomCacheKey(playbackSource.getId())
                .createMediaSource(Uri.parse(playbackSource.getAudioUrl()));
    }

    /**
     * Type 4 bypasses the cache and the retry policy. DefaultDataSourceFactory also reads local
     * file and content URIs.
     */
    private MediaSource createDefaultSource(PlaybackSource playbackSource) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, UserEnv.getUserAgent());
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(playbackSource.getAudioUrl()));
    }

    /**
     * Besides returning the factory, this sets cacheDirectory, cache, cacheKey and possibly
     * fallbackProxy, so it must run before those fields are used. Both callers treat an
     * IllegalStateException from it as having no cache.
     */
    private DefaultCacheDataSourceFactory createCacheDataSourceFactory(DefaultHttpDataSourceFactory httpDataSourceFactory) {
        cacheDirectory = cacheConfig.getCacheContentDirectory(context, playbackSrc.getCacheTargetId());
        if(!cacheConfig.isEncrypt()) {
            cache = new SimpleCache(cacheDirectory, new LeastRecentlyUsedCacheEvictor(cacheConfig.getMaxCacheFileSize()));
        } else {
            // The cache cipher key is the first 16 bytes of the unsalted SHA-256 digest of the
            // signing certificate.
            byte[] key = Arrays.copyOfRange(SignatureHelper.getSignature(context), 0, 16);
            cache = new SimpleCache(cacheDirectory, new LeastRecentlyUsedCacheEvictor(cacheConfig.getMaxCacheFileSize()), key);
        }

        if(cacheConfig.isEncrypt()) {
            // The per-track key digests the source id followed by the certificate. A null result
            // comes from a failed package lookup, a missing digest algorithm or an empty signature
            // list.
            cacheKey = SignatureHelper.getSaltedSignature(context, playbackSrc.getId());
            if(cacheKey == null) {
                fallbackProxy = new LineMusicMediaSourceProxy(context, playbackSrc);
            }
        }

        // cacheKey is null here when encryption is off.
        return new DefaultCacheDataSourceFactory(httpDataSourceFactory, cacheConfig.getMaxCacheFileSize(), cache, cacheKey, cacheConfig.getCacheRatio(), playbackSrc.getType());
    }

    @Override
    public boolean invalidateCache() {
        // Only the first call returns true; later calls return false and leave the flag set.
        if (!invalidated) {
            invalidated = true;
            return true;
        }
        return false;
    }

    @Override
    public void stop() {
        // stop closes the cache exactly as release does, including the conditional directory
        // delete.
        releaseCache();
    }

    static class SignatureHelper {

        static byte[] getSignature(Context context) {
            return getSaltedSignature(context, null);
        }

        /**
         * Feeds the salt's bytes into a SHA-256 digest first, when a salt is given, and then
         * digests the first signing certificate. Without a salt the result is the plain
         * certificate digest.
         */
        static byte[] getSaltedSignature(Context context, String salt) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;
                if (signatures.length > 0) {
                    Signature signature = signatures[0];
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    if (null != salt) {
                        md.reset();
                        md.update(salt.getBytes());
                    }
                    return md.digest(signature.toByteArray());
                }
            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
