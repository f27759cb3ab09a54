/*
 * Hashes a Key or a string with SHA-256 and returns the digest as 64 lowercase hex characters.
 * Strings are wrapped in StringKey so they share the same path. An encoding or algorithm failure
 * is logged and gives null.
 */
package com.naver.vibe.util.cache.key;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class KeyGenerator {

    private static class StringKey implements Key {
        private final String value;

        StringKey(String value) {
            this.value = value;
        }

        @Override
        public void updateKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
            // getBytes uses the platform default charset, so the digest depends on that charset.
            messageDigest.update(value.getBytes());
        }
    }

    public static String digestString(String s) {

        // A null or empty string returns null without hashing.
        if (TextUtils.isEmpty(s)) return null;

        return digestKey(new StringKey(s));
    }

    public static String digestKey(Key key) {

        if (key == null) return null;

        try {
            // A new digest is created per call because MessageDigest instances keep state between
            // update and digest.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            key.updateKey(messageDigest);
            return HexEncoder.toHex(messageDigest.digest());
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            Timber.tag("KeyGenerator").e(e);
        }

        return null;
    }


    static class HexEncoder {
        private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
        private static final char[] BUFFER_40 = new char[40];

        public static String toHex(byte[] bytes) {
            // The 64-char output holds exactly the 32 bytes of a SHA-256 digest.
            return encodeHex(bytes, new char[64]);
        }

        private static String encodeHex(byte[] bytes, char[] out) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking turns the signed byte into 0..255. For example, -1 becomes 255 and
                // encodes as "ff", while 58 encodes as "3a" (58>>>4=3, 58&15=10).
                int b = bytes[i] & 255;
                int i2 = i * 2;
                out[i2] = HEX_CHARS[b >>> 4];
                out[i2 + 1] = HEX_CHARS[b & 15];
            }
            return new String(out);
        }
    }


}
