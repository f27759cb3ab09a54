/*
 * Logs the error it receives as a Timber warning, for the popup show path.
 */
package com.naver.vibe.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object PopupShowErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.w(error)
    }
}
