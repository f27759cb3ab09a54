/*
 * Lock screen support is false only when the device runs LOLLIPOP_MR1 and
 * DeviceInfoUtil.isDeviceMadeByLGE is true; every other combination gives true.
 */
package com.naver.vibe.playback

import android.os.Build
import com.naver.playback.utils.DeviceInfoUtil

object LockScreenEnvironmentUtil {
    @JvmStatic
    val enableDevice: Boolean
        get() = Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1 || !DeviceInfoUtil.isDeviceMadeByLGE()
}
