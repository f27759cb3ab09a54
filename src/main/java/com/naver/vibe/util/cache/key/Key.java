/*
 * Feeds a key's identifying bytes into a digest so KeyGenerator can hash it.
 */
package com.naver.vibe.util.cache.key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public interface Key {
    void updateKey(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
