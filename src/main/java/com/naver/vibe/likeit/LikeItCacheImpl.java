/*
 * Adapts a SimpleCache of LikeIt, taken from the LikeItCacheLoader instance, to the String-keyed
 * Cache interface. Each call wraps the key in a StringCacheKey before touching the underlying
 * cache.
 */
package com.naver.vibe.likeit;

import com.naver.vibe.util.cache.Cache;
import com.naver.vibe.util.cache.SimpleCache;
import com.naver.vibe.util.cache.key.StringCacheKey;
import com.naver.vibe.util.cache.loader.LikeItCacheLoader;

public class LikeItCacheImpl implements Cache<String, LikeIt> {

    private SimpleCache<LikeIt> cache;

    public LikeItCacheImpl() {
        // The unchecked cast assumes the loader's cache holds LikeIt values; a wrong type would
        // only surface later as a ClassCastException on read.
        this.cache = (SimpleCache<LikeIt>) LikeItCacheLoader.getInstance().getCache();
    }

    @Override
    public boolean contains(String key) {
        // Presence is a full lookup, so an entry whose value comes back null reads as absent.
        return get(key) != null;
    }

    @Override
    public LikeIt get(String key) {
        return cache.get(new StringCacheKey(key));
    }

    @Override
    public void put(String key, LikeIt value) {
        cache.put(new StringCacheKey(key), value);
    }

    @Override
    public LikeIt remove(String key) {
        return (LikeIt) cache.delete(new StringCacheKey(key));
    }

    @Override
    public void clear() {
        cache.clear();
    }
}
