package com.naver.vibe.util.cache;

/**
 * 캐시를 제공합니다.
 * @param <T>  생성할 캐시 유형
 */
public interface CacheFactory<T> {
    /**
     * 캐시를 생성합니다.
     *
     * @return {@link T} 생성된 캐시
     */
    T create();
}
