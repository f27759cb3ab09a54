/*
 * Generic builder contract: build returns the finished item of type T.
 */
package com.naver.vibe.repository.model.common;

public interface ItemBuilder<T> {
    T build();
}
