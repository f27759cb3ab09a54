/*
 * Prepares an activity's window so it appears above the lock screen, with a black navigation bar.
 */
package com.naver.vibe.ui.lockscreen

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.Window
import android.view.WindowManager

object LockScreenActivityWindowConfiguration {
    @JvmStatic
    fun initialize(activity: Activity) {
        applyLockScreenFlags(activity)
        setNavigationBarBlack(activity.window)
    }

    @JvmStatic
    private fun setNavigationBarBlack(window: Window) =
        window.setNavigationBarColor(Color.BLACK)

    @JvmStatic
    private fun applyLockScreenFlags(activity: Activity) = when {
        // From API 27 the Activity method is used. Older releases fall back to the deprecated
        // window flag, which is why that helper suppresses deprecation warnings.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 -> activity.setShowWhenLocked(true)
        else -> setShowWhenLockedFlag(activity.window)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    private fun setShowWhenLockedFlag(window: Window) {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
    }
}
