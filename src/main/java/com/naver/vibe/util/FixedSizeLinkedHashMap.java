package com.naver.vibe.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most maxSize entries: putting one more drops the eldest.
 */
public class FixedSizeLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public FixedSizeLinkedHashMap(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
