/*
 * When run as an action, writes a debug log noting that no popup banner is present.
 */
package com.naver.vibe.ui

import io.reactivex.functions.Action
import timber.log.Timber

internal object PopupEmptyAction : Action {

    override fun run() {
        Timber.d("popup banner is empty")
    }
}
