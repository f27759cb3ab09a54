/*
 * Holds a folder's absolute path and derives a short label and a normalized path from it.
 */
package com.naver.vibe.repository.model

import android.text.TextUtils

import java.io.File

data class LocalFolder(var absolutePath: String) {
    val label: String
        get() {
            val splitLabels = TextUtils.split(absolutePath, "/")
            // For "/sdcard/Music", the split gives ["", "sdcard", "Music"], so the label is
            // "Music"; a path with no slash gives "".
            return if (splitLabels != null && splitLabels.size > 1) {
                splitLabels[splitLabels.size - 1]
            } else ""
        }

    val labelPath: String
        get() = File(absolutePath).path
}
