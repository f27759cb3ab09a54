/*
 * Names the two String slots of android.util.Pair as key and value and adds a static factory;
 * equality and hashing come from Pair.
 */
package com.naver.vibe.util;

import android.util.Pair;

public class KeyValuePair extends Pair<String, String> {
    public KeyValuePair(String first, String second) {
        super(first, second);
    }

    public static KeyValuePair create(String key, String val) {
        return new KeyValuePair(key, val);
    }

    public String getKey() {
        return first;
    }

    public String getValue() {
        return second;
    }
}
