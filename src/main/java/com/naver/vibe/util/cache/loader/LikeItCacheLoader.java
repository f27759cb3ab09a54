/*
 * Lazy singleton loader for the LikeIt cache, named "LIKE" with size 1000; the holder class delays
 * building the loader, and so creating its cache, until the first getInstance or clear call.
 */
package com.naver.vibe.util.cache.loader;

import com.naver.vibe.likeit.LikeIt;
import com.naver.vibe.util.cache.SimpleCache;

public class LikeItCacheLoader extends SimpleCacheLoader<LikeIt> {

    private static class InstanceHolder {
        private static final LikeItCacheLoader instance = new LikeItCacheLoader();
    }

    /**
     * Any exception while clearing is swallowed, so callers never see a failure from this method.
     */
    public static void clear() {
        try {
            getInstance().getCache().clear();

        } catch (Exception ignore) {
        }
    }

    public static CacheLoader.ICacheLoader<SimpleCache<LikeIt>> getInstance() {
        return InstanceHolder.instance;
    }

    private LikeItCacheLoader() {
    }

    @Override
    protected String getCacheName() {
        return "LIKE";
    }

    @Override
    protected int getCacheSize() {
        return 1000;
    }
}
