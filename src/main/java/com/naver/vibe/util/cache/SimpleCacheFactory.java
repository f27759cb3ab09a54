/*
 * Produces SimpleCache instances identified by a name and a maximum entry count.
 */
package com.naver.vibe.util.cache;

public final class SimpleCacheFactory<T> implements CacheFactory<SimpleCache> {
    private final String name;
    private final int maxSize;

    public SimpleCacheFactory(String name, int maxSize) {
        this.name = name;
        this.maxSize = maxSize;
    }

    @Override
    public SimpleCache<T> create() {
        // The cache is shared per name, so two factories with the same name return the same cache,
        // and the maxSize of whichever call came first applies.
        return SimpleLruCacheWrapper.get(name, maxSize);
    }
}
