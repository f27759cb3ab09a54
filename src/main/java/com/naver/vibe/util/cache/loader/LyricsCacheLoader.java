/*
 * Lazy singleton loader for the lyrics cache, named "LYRICS" with size 100; the holder class
 * delays building the loader, and so creating its cache, until the first getInstance or clear
 * call.
 */
package com.naver.vibe.util.cache.loader;

import com.naver.vibe.repository.lyrics.LyricsItem;
import com.naver.vibe.util.cache.SimpleCache;

public class LyricsCacheLoader extends SimpleCacheLoader<LyricsItem> {

    private static class InstanceHolder {
        private static final LyricsCacheLoader instance = new LyricsCacheLoader();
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

    public static CacheLoader.ICacheLoader<SimpleCache<LyricsItem>> getInstance() {
        return InstanceHolder.instance;
    }

    private LyricsCacheLoader() {
    }

    @Override
    protected String getCacheName() {
        return "LYRICS";
    }

    @Override
    protected int getCacheSize() {
        return 100;
    }
}
