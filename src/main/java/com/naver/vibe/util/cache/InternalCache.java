package com.naver.vibe.util.cache;

import com.naver.vibe.util.cache.key.CacheKey;

import java.io.IOException;

/**
 * 기본 작업을 정의하는 내부 캐시 인터페이스 : 읽기, 쓰기, 업데이트, 삭제
 *
 * @param <R> Reader 유형
 * @param <W> 기록할 값 유형
 */
public interface InternalCache<R, W> {
    /**
     * 제공된 키로 제공된 reader를 사용하여 데이터를 읽습니다.
     * @param key       캐시 된 항목의 ID.
     * @param reader    데이터를 읽는 방법
     * @return 읽은 결과
     */
    Object get(CacheKey key, R reader) throws IOException;

    /**
     * key와 연관된 값을 기록합니다.
     *
     * @param key     연관된 값의 키
     * @param value  값을 기록합니다.
     * @return 성공하면 true
     */
    boolean put(CacheKey key, W value);

    /**
     * 삭제 된 데이터를 삭제하고 반환합니다.
     *
     * @param key 연관된 값의 키
     * @return 삭제 된 개체
     */
    Object delete(CacheKey key);

    /**
     * 캐시에서 데이터를 지 웁니다.
     */
    void clear();

    /**
     * 내부 자원을 닫는다.
     */
    void close();

    /**
     * 내부 저장소의 현재 사용 크기를 알려줍니다.
     *
     * @return 현재 사용 크기
     */
    long size();

    /**
     * 내부 저장소의 최대 크기를 알려줍니다.
     *
     * @return 사용할 수있는 최대 크기
     */
    long maxSize();
}
