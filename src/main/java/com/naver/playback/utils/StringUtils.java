/*
 * String checks that accept null. An empty string counts as not set.
 */
package com.naver.playback.utils;

public class StringUtils {

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Both null and "" give false.
     */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
