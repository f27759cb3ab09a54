/*
 * Turns every Boolean, true or false, into the fixed value given to the constructor.
 */
package com.naver.vibe.ui

import io.reactivex.functions.Function

internal class ConstantValueMapper<T : Any>(private val value: T) : Function<Boolean, T> {

    override fun apply(it: Boolean): T {
        return value
    }
}
