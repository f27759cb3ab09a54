package com.naver.vibe.util.cache;

import com.naver.vibe.util.cache.key.CacheKey;
import com.naver.vibe.util.cache.reader.CacheReader;

import java.io.IOException;

public final class SimpleCache$_CC {
    /**
     * Forwards to the CacheReader overload; a reader of another type throws ClassCastException.
     */
    public static Object $default$get(SimpleCache simpleCache, CacheKey cacheKey, Object reader) throws IOException {
        return simpleCache.get(cacheKey, (CacheReader) reader);
    }
}
