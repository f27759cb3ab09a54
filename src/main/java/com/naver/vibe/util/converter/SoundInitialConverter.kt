/*
 * Wraps another string converter and passes its output through StringInitialUtils.getInitial.
 */
package com.naver.vibe.util.converter

import com.naver.vibe.util.StringInitialUtils

class SoundInitialConverter<T>(val converter: Converter<T, String>) : Converter<T, String> {
    override fun convert(source: T): String =  converter.convert(source)
            .let(StringInitialUtils::getInitial)
}
