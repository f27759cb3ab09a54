/*
 * Keeps Parcelable values by string key in one shared Android LruCache of three entries, so
 * putting a fourth key evicts the least recently used one.
 */
package com.naver.vibe.util.cache;

import android.os.Parcelable;
import android.util.LruCache;

/**
 * Bundle에 넣을 수있는 데이터의 캐시
 */
public class ParcelableCache implements Cache<String, Parcelable> {
    private LruCache<String, Parcelable> cache = new LruCache<>(3);
    private ParcelableCache() {
    }
    private static class InstanceHolder {
        /**
         * The holder class creates the instance lazily on the first getInstance call, and class
         * initialization makes that creation thread-safe.
         */
        private static final ParcelableCache instance = new ParcelableCache();
    }
    public static Cache<String, Parcelable> getInstance() {
        return InstanceHolder.instance;
    }
    @Override
    public boolean contains(String s) {
        // Goes through get, so a contains check also marks the entry as most recently used.
        return get(s) != null;
    }

    @Override
    public Parcelable get(String s) {
        return cache.get(s);
    }

    @Override
    public void put(String s, Parcelable parcelable) {
        cache.put(s, parcelable);
    }

    @Override
    public Parcelable remove(String s) {
        return cache.remove(s);
    }

    @Override
    public void clear() {
        cache.evictAll();
    }
}
