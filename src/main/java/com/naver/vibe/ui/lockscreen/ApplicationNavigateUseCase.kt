/*
 * Leaves the lock screen for the main app. The keyguard is asked to dismiss first, and only its
 * success callback launches the main activity.
 */
package com.naver.vibe.ui.lockscreen

import android.app.Activity
import com.naver.vibe.MainHolderActivity
import com.naver.vibe.util.IntentUtils.createActivityNewTaskIntent

class ApplicationNavigateUseCase(
    private val activity: Activity,
    private val keyguardUseCase: KeyguardUseCase
) {
    fun navigate() {
        keyguardUseCase.requestDismissKeyguard { startMainActivity() }
    }

    private fun startMainActivity() {
        // The activity is started from the application context with the intent from
        // createActivityNewTaskIntent. The current activity is finished after that call returns.
        activity.applicationContext.run {
            startActivity(createActivityNewTaskIntent(this, MainHolderActivity::class.java))
        }.also { activity.finish() }
    }
}
