/*
 * Generic one-way contract that maps a source of type T to P.
 */
package com.naver.vibe.util.converter

interface Converter<T, P> {
    fun convert(source: T): P
}
