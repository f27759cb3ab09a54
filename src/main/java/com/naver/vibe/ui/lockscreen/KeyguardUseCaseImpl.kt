/*
 * Dismisses the keyguard for its activity, choosing the path by platform level and lock state, and
 * runs the optional callback when done. Both getters re-read the system service and the window on
 * each access.
 */
package com.naver.vibe.ui.lockscreen

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.view.Window
import android.view.WindowManager

class KeyguardUseCaseImpl(private val activity: Activity) : KeyguardUseCase {
    private val keyguardManager: KeyguardManager?
        get() = activity.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

    private val activityWindow: Window
        get() = activity.window

    override fun requestDismissKeyguard(doOnSuccess: (() -> Unit)?) {
        // With no KeyguardManager the screen counts as unlocked, so the callback runs at once.
        val keyguardLocked: Boolean = keyguardManager?.isKeyguardLocked ?: false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (keyguardLocked) {
                val dismissKeyguardCallback = object : KeyguardManager.KeyguardDismissCallback() {
                    // Only a successful dismissal runs the callback. A cancelled or failed
                    // dismissal leaves it unrun.
                    override fun onDismissSucceeded() {
                        doOnSuccess?.invoke()
                    }
                }
                keyguardManager?.requestDismissKeyguard(activity, dismissKeyguardCallback)
            } else {
                doOnSuccess?.invoke()
            }
        } else {
            // Below O the dismiss flag is added to the window, and the callback then runs right
            // away without waiting for the keyguard to go.
            if (keyguardLocked) {
                activityWindow.addFlags(
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                )
            }
            doOnSuccess?.invoke()
        }
    }
}
