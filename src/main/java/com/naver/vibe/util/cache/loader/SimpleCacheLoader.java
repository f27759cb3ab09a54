/*
 * Base for loaders that create their SimpleCache once, in the constructor, from the subclass's
 * name and size, then return that same instance from every getCache call.
 */
package com.naver.vibe.util.cache.loader;

import com.naver.vibe.util.cache.SimpleCache;

public abstract class SimpleCacheLoader<T> implements CacheLoader.ICacheLoader<SimpleCache<T>> {

    private SimpleCache cache;

    /**
     * The abstract getters run before the subclass constructor body, so their overrides must
     * return constants and not read subclass fields.
     */
    SimpleCacheLoader() {
        cache = CacheLoader
                        .getSimpleCacheFactory(getCacheName(), getCacheSize())
                        .create()
        ;
    }

    protected abstract String getCacheName();

    protected abstract int getCacheSize();

    @Override
    public SimpleCache<T> getCache() {
        return cache;
    }
}
