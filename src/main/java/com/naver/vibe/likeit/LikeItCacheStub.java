/*
 * No-op Cache of LikeIt: every lookup misses and returns null, contains is always false, and put,
 * remove and clear change nothing.
 */
package com.naver.vibe.likeit;

import com.naver.vibe.util.cache.Cache;

public class LikeItCacheStub implements Cache<String, LikeIt> {

    @Override
    public boolean contains(String id) {
        return false;
    }

    @Override
    public LikeIt get(String id) {
        return null;
    }

    @Override
    public void put(String id, LikeIt content) { }

    @Override
    public LikeIt remove(String id) { return null; }

    @Override
    public void clear() { }
}
