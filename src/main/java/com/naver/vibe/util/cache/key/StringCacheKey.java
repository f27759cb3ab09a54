/*
 * A cache key backed by one string that serves as both the plain and the extra key.
 */
package com.naver.vibe.util.cache.key;

import com.naver.vibe.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class StringCacheKey implements CacheKey {
    private final String key;

    public StringCacheKey(String key) {
        this.key = key;
    }

    @Override
    public String getPlainKey() {
        return this.key;
    }

    @Override
    public String getExtraKey() {
        return this.key;
    }

    @Override
    public boolean isValid() {
        // A null or blank string is invalid, so SimpleLruCacheWrapper neither stores nor finds it.
        return StringUtils.isNotBlank(key);
    }

    @Override
    public void updateKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // Feeds the same bytes as KeyGenerator.digestString, so both produce equal digests for the
        // same string.
        messageDigest.update(key.getBytes());
    }
}
