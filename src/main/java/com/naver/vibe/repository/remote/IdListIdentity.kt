/*
 * Returns the id list as is, so flattenAsObservable emits each id.
 */
package com.naver.vibe.repository.remote

import io.reactivex.functions.Function

internal object IdListIdentity : Function<List<String>, List<String>> {

    override fun apply(ids: List<String>): List<String> {
        return ids
    }
}
