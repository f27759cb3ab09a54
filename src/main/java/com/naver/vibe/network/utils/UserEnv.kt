/*
 * Computes the device model and user-agent strings once, when the object loads. The locale string
 * is built again on every read.
 */
package com.naver.vibe.network.utils

import android.os.Build
import java.util.Locale

object UserEnv {
    @JvmStatic
    val deviceModel: String = RequestHeaderUtils.removeInvalidChar(Build.MANUFACTURER + " " + Build.MODEL)

    @JvmStatic
    val userAgent: String = String.format(
        "LineMusic/aOS/%s (%s)",
        "1.7.1-release", Build.VERSION.RELEASE + ";" + deviceModel
    )

    @JvmStatic
    val userLocale: String
        get() = Locale.getDefault().language + "-" + Locale.getDefault().country
}
