/*
 * Android Pair whose key and value read its first and second elements.
 */
package com.naver.vibe.ui.dialog

import android.util.Pair

class SimpleItemChoiceDialogContent<T>(first: T?, second: Any?) : Pair<T, Any>(first, second) {
    val key: T?
        get() = first

    val value: Any?
        get() = second
}
