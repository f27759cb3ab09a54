/*
 * When run as an action, writes a debug log noting that the top banner is empty.
 */
package com.naver.vibe.ui

import io.reactivex.functions.Action
import timber.log.Timber

internal object TopBannerEmptyAction : Action {

    override fun run() {
        Timber.d("top banner is empty")
    }
}
