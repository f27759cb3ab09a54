/*
 * Models the system 12/24-hour setting and watches it for changes. ObserveHelper registers a
 * content observer on the TIME_12_24 setting URI and then delivers the current value at once.
 * After that, each change rereads the setting and passes it to the same callback, until dispose
 * unregisters the observer.
 */
package com.naver.vibe.util

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.Settings

/**
 * The subclasses are plain classes, so every lookup creates a new instance. Compare them with
 * "is", not ==.
 */
sealed class TimeDisplayConfigType(val value: String) {
    class Twelve : TimeDisplayConfigType("12")
    class TwentyFour : TimeDisplayConfigType("24")

    companion object {
        val DEFAULT: TimeDisplayConfigType
            get() = Twelve()

        /**
         * Only "24" gives TwentyFour. "12", null or any other value gives Twelve.
         */
        private fun fromValue(value: String?): TimeDisplayConfigType = when(value) {
            "12" -> Twelve()
            "24" -> TwentyFour()
            else -> Twelve()
        }
    }

    class ObserveHelper(
        private val contentResolver: ContentResolver,
        private val doOnConfigChanged: (TimeDisplayConfigType) -> Unit
    ) {
        private val contentObserver: ContentObserver

        init {
            contentObserver = DoOnConfigChangedObserver(doOnConfigChanged)
        }

        private fun readConfig(): TimeDisplayConfigType {
            val value = Settings.System.getString(
                contentResolver,
                Settings.System.TIME_12_24
            )

            return fromValue(value)
        }

        fun observe() {
            contentResolver.registerContentObserver(
                Settings.System.getUriFor(Settings.System.TIME_12_24),
                false,
                contentObserver
            )

            // Delivering the current value right after registering gives the caller an initial
            // state without waiting for a change.
            doOnConfigChanged(readConfig())
        }

        fun dispose() {
            contentResolver.unregisterContentObserver(contentObserver)
        }

        /**
         * Handler() binds to the Looper of the thread that constructs ObserveHelper, so onChange
         * runs on that thread, and that thread must have a Looper.
         */
        private inner class DoOnConfigChangedObserver(private val callback: (TimeDisplayConfigType) -> Unit) : ContentObserver(Handler()) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                callback(readConfig())
            }
        }
    }
}
