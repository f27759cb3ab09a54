/*
 * Memoizes SHA-256 hex digests of keys in an LRU map of up to 1000 entries, using the key's equals
 * and hashCode to find them.
 */
package com.naver.vibe.util.cache.key;

import android.text.TextUtils;

import androidx.collection.LruCache;

public class CacheKeyGenerator {
    private final LruCache<CacheKey, String> keyCache = new LruCache<>(1000);

    public String getUniqueKey(CacheKey cacheKey) {
        String uniqueKey;
        synchronized (keyCache) {
            uniqueKey = keyCache.get(cacheKey);
        }

        // Lookup and store lock separately, so two threads may both compute the same digest, and
        // the second put only overwrites. A null or empty digest is not stored and is recomputed
        // next call.
        if (uniqueKey == null) {
            uniqueKey = KeyGenerator.digestKey(cacheKey);
            if (!TextUtils.isEmpty(uniqueKey)) {
                synchronized (keyCache) {
                    keyCache.put(cacheKey, uniqueKey);
                }
            }
        }

        return uniqueKey;
    }
}
