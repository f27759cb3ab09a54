/*
 * Holds the contract for a loader that exposes one cache instance, and a helper that builds a
 * factory for a named SimpleCache bounded by a maximum size.
 */
package com.naver.vibe.util.cache.loader;

import com.naver.vibe.util.cache.CacheFactory;
import com.naver.vibe.util.cache.InternalCache;
import com.naver.vibe.util.cache.SimpleCache;
import com.naver.vibe.util.cache.SimpleCacheFactory;

public class CacheLoader {

    public interface ICacheLoader<T extends InternalCache> {
        T getCache();
    }

    public static <T> CacheFactory<SimpleCache> getSimpleCacheFactory(String name, int maxSize) {
        return new SimpleCacheFactory<>(name, maxSize);
    }

}
