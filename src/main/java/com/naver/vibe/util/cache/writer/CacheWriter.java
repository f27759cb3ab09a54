/*
 * Contract for storing a value, reporting the outcome as a boolean.
 */
package com.naver.vibe.util.cache.writer;

public interface CacheWriter<T> {

    boolean write(T value);

}
