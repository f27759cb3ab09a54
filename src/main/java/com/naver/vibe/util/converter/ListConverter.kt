/*
 * Narrows Converter to map a whole List of T into a List of P.
 */
package com.naver.vibe.util.converter

interface ListConverter<T, P> : Converter<List<T>, List<P>> {
    override fun convert(source: List<T>): List<P>
}
