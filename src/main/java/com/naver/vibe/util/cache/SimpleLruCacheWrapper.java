/*
 * Adapts SimpleLruCache to SimpleCache by keying entries on CacheKey.getPlainKey(). A static map
 * keeps one shared wrapper per name, and callers obtain instances through get(name, maxSize). get,
 * put and delete check isValid first, so an invalid key is never stored or looked up.
 */
package com.naver.vibe.util.cache;

import com.naver.vibe.util.cache.key.CacheKey;
import com.naver.vibe.util.cache.reader.CacheReader;

import java.util.HashMap;
import java.util.Map;

public class SimpleLruCacheWrapper<T> implements SimpleCache<T> {
    private final SimpleLruCache<T> lruCache;
    /**
     * Only the synchronized get(String, int) reads or writes this map.
     */
    private static Map<String, SimpleLruCacheWrapper> wrappersByName = new HashMap<>();

    /**
     * An existing wrapper is returned unchanged, so later sizes are ignored: get("a", 10) then
     * get("a", 50) both give a cache of 10 entries.
     */
    public static synchronized SimpleCache get(String name, int maxSize) {
        SimpleLruCacheWrapper wrapper;

        if (wrappersByName.containsKey(name)) {
            wrapper = wrappersByName.get(name);
        } else {
            wrapper = new SimpleLruCacheWrapper<>(name, maxSize);
            wrappersByName.put(name, wrapper);
        }

        return wrapper;
    }

    protected SimpleLruCacheWrapper(String name, int maxSize) {
        lruCache = new SimpleLruCache<>(name, maxSize);
    }

    @Override
    public T get(CacheKey key) {
        return get(key, null);
    }

    @Override
    public T get(CacheKey key, CacheReader reader) {

        T returnValue = null;

        // A null or invalid key yields null, and the reader argument is never used.
        if (key == null || !key.isValid()) return null;

        T lruCacheValue = lruCache.get(key.getPlainKey());

        if (lruCacheValue != null) {
            returnValue = lruCacheValue;
        }

        return returnValue;
    }

    @Override
    public Map<String, T> snapshot() {
        return lruCache.snapshot();
    }

    @Override
    public boolean put(CacheKey key, T value) {

        // Returns false without storing for an invalid key or a null value; androidx LruCache
        // itself rejects null values.
        if (!key.isValid() || value == null) return false;

        lruCache.put(key.getPlainKey(), value);

        return true;
    }

    @Override
    public T delete(CacheKey key) {

        if (key.isValid()) return lruCache.remove(key.getPlainKey());

        return null;
    }

    @Override
    public void clear() {
        lruCache.evictAll();
    }


    @Override
    public void close() {
        // ignore
    }


    /**
     * SimpleLruCache does not override sizeOf, so size and maxSize count entries.
     */
    @Override
    public long size() {
        return lruCache.size();
    }


    @Override
    public long maxSize() {
        return lruCache.maxSize();
    }
}
