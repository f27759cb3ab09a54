/*
 * Single-method predicate over T whose test may throw a checked exception.
 */
package com.naver.vibe.playlist;

/**
 * 필터 인터페이스.
 */
public interface Filter<T> {
    boolean test(T target) throws Exception;
}
