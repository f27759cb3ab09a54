/*
 * Lets a Boolean through only when it is true, for use as a stream filter.
 */
package com.naver.vibe.ui

import io.reactivex.functions.Predicate

internal object IsEmptyOrExpiredPredicate : Predicate<Boolean> {

    override fun test(isEmptyOrExpired: Boolean): Boolean {
        return isEmptyOrExpired
    }
}
