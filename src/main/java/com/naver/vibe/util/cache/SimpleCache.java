/*
 * A CacheKey-based cache whose get needs no reader and whose snapshot exposes entries by plain
 * string key.
 */
package com.naver.vibe.util.cache;

import com.naver.vibe.util.cache.key.CacheKey;
import com.naver.vibe.util.cache.reader.CacheReader;

import java.util.Map;

public interface SimpleCache<T> extends InternalCache<CacheReader, T> {
    T get(CacheKey key);

    T get(CacheKey key, CacheReader reader);

    Map<String, T> snapshot();
}
