package com.naver.vibe.util;

/**
 * An enum constant that carries a type key of its own (e.g. the value used in a URI or a
 * preference), looked up with EnumUtils.findByType.
 */
public interface TypedEnum<T> {
    T getType();
}
