/*
 * Lets through only login events whose isSessionChanged flag is true, so the queue reloads on
 * session changes alone.
 */
package com.naver.vibe.ui.download

import com.naver.vibe.login.LoginStateChangedType
import io.reactivex.functions.Predicate

internal object SessionChangedPredicate : Predicate<LoginStateChangedType> {

    override fun test(loginStateChangedType: LoginStateChangedType): Boolean {
        return loginStateChangedType.isSessionChanged
    }
}
