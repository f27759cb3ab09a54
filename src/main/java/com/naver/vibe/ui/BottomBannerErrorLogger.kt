/*
 * Logs a bottom banner stream error as a Timber warning, and accepts a null error too.
 */
package com.naver.vibe.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BottomBannerErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        Timber.w(error)
    }
}
