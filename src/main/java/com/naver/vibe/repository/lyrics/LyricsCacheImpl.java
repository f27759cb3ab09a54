/*
 * Adapts the shared lyrics SimpleCache from LyricsCacheLoader to the Cache interface, wrapping
 * each String key in a StringCacheKey on every call.
 */
package com.naver.vibe.repository.lyrics;

import com.naver.vibe.util.cache.Cache;
import com.naver.vibe.util.cache.SimpleCache;
import com.naver.vibe.util.cache.key.StringCacheKey;
import com.naver.vibe.util.cache.loader.LyricsCacheLoader;

public class LyricsCacheImpl implements Cache<String, LyricsItem> {

    private SimpleCache<LyricsItem> simpleCache;

    public LyricsCacheImpl() {
        simpleCache = LyricsCacheLoader.getInstance()
                .getCache();
    }

    @Override
    public boolean contains(String key) {
        // Presence is decided by a lookup, so a key whose lookup returns null reads as absent.
        return get(key) != null;
    }

    @Override
    public LyricsItem get(String key) {
        return simpleCache.get(new StringCacheKey(key));
    }

    @Override
    public void put(String key, LyricsItem lyricsItem) {
        simpleCache.put(new StringCacheKey(key), lyricsItem);
    }

    @Override
    public LyricsItem remove(String key) {
        return (LyricsItem) simpleCache.delete(new StringCacheKey(key));
    }

    @Override
    public void clear() {
        simpleCache.clear();
    }
}
