package com.naver.vibe.util.cache;

import androidx.collection.LruCache;

/**
 * 무게와 관계없이 {@code maxSize}의 엔트리 캐시 모니터를 사용하는
 * 캐시 클래스의 기본 구현
 * 엔트리가 추가 될 때마다 현재 엔트리 수가 {@code maxSize}를 초과하면,
 * 가장 최근에 액세스되지 않은 엔트리가 제거됩니다.
 */
public class SimpleLruCache<T> extends LruCache<String, T> {
    private final String tag;

    /**
     * @param tag 디버깅 목적을위한 항목의 태그.
     * @param maxSize 최대 항목 수.
     */
    public SimpleLruCache(String tag, int maxSize) {
        // maxSize counts entries, because every entry weighs 1; it must be positive.
        super(maxSize);
        this.tag = tag;
    }

    /**
     * 디버깅 목적을위한 항목의 태그를 반환합니다.
     *
     * @return {@link String} 태그
     */
    public String getTag() {
        return tag;
    }
}
