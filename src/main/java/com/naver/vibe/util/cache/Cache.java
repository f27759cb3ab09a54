package com.naver.vibe.util.cache;

/**
 * 캐시의 기본 인터페이스입니다.
 * 삽입, 삭제, 업데이트 및 기본 찾기 작업을 제공합니다.
 */
public interface Cache<ID, T> {
    /**
     * 캐시에 주어진 id의 항목이 있으면 True
     *
     * @param id 캐시 된 항목의 ID
     */
    boolean contains(ID id);

    /**
     * 캐시에서 주어진 id와 일치하는 객체를 반환합니다.
     * 캐시 된 항목이 없으면 null을 반환합니다.
     *
     * @param id : 캐시 된 항목의 ID
     * @return {@link T} 캐시 된 객체
     */
    T get(ID id);

    /**
     * 캐시에 항목을 저장합니다.
     *
     * @param id     캐시 된 항목의 ID
     * @param object 캐시 할 객체
     */
    void put(ID id, T object);

    /**
     * 캐시에서 객체를 제거한다.
     *
     * @param id     캐시 된 객체의 ID
     * @return 제거 된 객체
     */
    T remove(ID id);

    /**
     * 캐시에서 데이터를 지 웁니다.
     */
    void clear();
}
