package com.naver.playback.cache;

import android.content.Context;

import java.io.File;

/**
 * Settings of the streaming cache. Every cache target gets its own directory under one root in
 * the app's cache directory (on external storage when allowed and mounted).
 */
public class CacheConfig {
    private static final String CACHE_ROOT_NAME = "streaming_cache";

    private final long maxCacheSize;
    private final long maxCacheFileSize;
    private final float cacheRatio;
    private final boolean encrypt;
    private final boolean cacheEnabledByDefault;
    private final boolean externalStorageEnabled;

    /**
     * @param maxCacheSize           limit in bytes of the whole cache root
     * @param maxCacheFileSize       limit in bytes of one cache target (and of one cache file)
     * @param cacheRatio             part of a content that is cached, 0 to 1
     * @param encrypt                whether cached content is encrypted
     * @param cacheEnabledByDefault  whether caching is on until the user decides
     * @param externalStorageEnabled whether the cache may live on external storage
     */
    public CacheConfig(long maxCacheSize, long maxCacheFileSize, float cacheRatio, boolean encrypt,
                       boolean cacheEnabledByDefault, boolean externalStorageEnabled) {
        this.maxCacheSize = maxCacheSize;
        this.maxCacheFileSize = maxCacheFileSize;
        this.cacheRatio = cacheRatio;
        this.encrypt = encrypt;
        this.cacheEnabledByDefault = cacheEnabledByDefault;
        this.externalStorageEnabled = externalStorageEnabled;
    }

    public long getMaxCacheSize() {
        return maxCacheSize;
    }

    public long getMaxCacheFileSize() {
        return maxCacheFileSize;
    }

    public float getCacheRatio() {
        return cacheRatio;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isCacheEnabledByDefault() {
        return cacheEnabledByDefault;
    }

    public boolean isExternalStorageEnabled() {
        return externalStorageEnabled;
    }

    /**
     * @return the root directory of all cache targets.
     */
    public File getDefaultCacheDirectory(Context context) {
        File baseDir = externalStorageEnabled ? context.getExternalCacheDir() : null;
        if (baseDir == null) {
            baseDir = context.getCacheDir();
        }
        return new File(baseDir, CACHE_ROOT_NAME);
    }

    /**
     * @return the directory of one cache target.
     */
    public File getCacheContentDirectory(Context context, String cacheTargetId) {
        return new File(getDefaultCacheDirectory(context), cacheTargetId);
    }

    @Override
    public String toString() {
        return "CacheConfig{" +
                "maxCacheSize=" + maxCacheSize +
                ", maxCacheFileSize=" + maxCacheFileSize +
                ", cacheRatio=" + cacheRatio +
                ", encrypt=" + encrypt +
                ", cacheEnabledByDefault=" + cacheEnabledByDefault +
                ", externalStorageEnabled=" + externalStorageEnabled +
                '}';
    }
}
