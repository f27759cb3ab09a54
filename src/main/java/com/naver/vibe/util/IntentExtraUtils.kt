/*
 * Stores a BaseIntentExtra in a Bundle under one fixed key and reads it back, and prints an
 * Intent's action, categories and extras as a text table for inspection.
 */
package com.naver.vibe.util

import android.content.Intent
import android.os.Bundle

import com.naver.vibe.ui.common.BaseIntentExtra

object IntentExtraUtils {
    @JvmStatic
    fun parse(bundle: Bundle?, defaultExtra: BaseIntentExtra): BaseIntentExtra {
        // Falls back to defaultExtra when the bundle is null or holds nothing under the key.
        val parcelable: BaseIntentExtra = bundle?.getParcelable("IntentExtra") ?: return defaultExtra
        return parcelable
    }

    @JvmStatic
    fun createBundle(intentExtra: BaseIntentExtra): Bundle {
        val bundle = Bundle()
        bundle.putParcelable("IntentExtra", intentExtra)
        return bundle
    }

    @JvmStatic
    fun Intent.toStringExtras(): String {
        val builder = StringBuilder(" ").append("\n")
        val row = intArrayOf(33, 92)
        var sep = ""
        // Widths 33 and 92 yield a 127-character border with a plus sign at both ends and between
        // the columns.
        for (i in row.indices) for (j in 0..row[i]) {
            sep += if (i == 0 && j == 0 || j == row[i]) "+" else "-"
        }
        builder.append(sep).append("\n")
                .append(String.format("| %-" + (row[0] - 3) + "s | %-" + (row[1] - 3) + "s |\n", "Action", action))
                .append(String.format("| %-" + (row[0] - 3) + "s | %-" + (row[1] - 3) + "s |\n", "Categories", categories))
        val keys = extras?.keySet()
        if (keys != null) {
            for (s in keys) {
                val v = extras?.get(s)
                // Cells pad to 30 and 89 characters but never truncate, so long values widen their
                // row.
                val format = String.format("| %-" + (row[0] - 3) + "s | %-" + (row[1] - 3) + "s |\n", s, v)
                builder.append(format)
            }
        }
        builder.append(sep).append("\n")
        return builder.toString()
    }
}
