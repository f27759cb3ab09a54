package com.naver.vibe.util.cache.key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public final class CacheKey$_CC {
    public static void $default$update(CacheKey cacheKey, byte[] keyBytes, Object value, MessageDigest messageDigest) {
        cacheKey.update(keyBytes, (CacheKey) value, messageDigest);
    }

    /**
     * The digest gets only this key's own bytes; an encoding error is printed and the digest is
     * left as it was.
     */
    public static void $default$update(CacheKey cacheKey, byte[] keyBytes, CacheKey valueKey, MessageDigest messageDigest) {
        try {
            cacheKey.updateKey(messageDigest);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
