/*
 * Opens the lock screen activity when the screen turns off, provided the config enables lock
 * screen and overlay drawing. The filter from createIntentFilter subscribes to both screen-off and
 * screen-on, but screen-on is accepted and ignored. Broadcasts with a null context or action are
 * dropped.
 */
package com.naver.vibe.playback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.naver.vibe.repository.remote.ConfigRepository
import com.naver.vibe.ui.lockscreen.LockScreenActivity

/**
 * 화면이 꺼지면 잠금화면을 띄운다.
 */
internal class InternalLockScreenOpenReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (context == null || action == null) {
            return
        }

        handleScreenAction(context, action)
    }

    private fun handleScreenAction(context: Context, action: String) {
        when (action) {
            Intent.ACTION_SCREEN_ON -> {
                // Do nothing.
            }
            Intent.ACTION_SCREEN_OFF -> {
                startLockScreen(context)
            }
        }
    }

    private fun startLockScreen(context: Context) {
        // A new ConfigRepository is created on each screen-off event, and nothing is started when
        // the setting is off.
        if (!ConfigRepository(context).isEnableLockScreenAndDrawOverlay) {
            return
        }

        val intent = Intent(context, LockScreenActivity::class.java)
        // NEW_TASK is needed to start an activity from a non-activity context such as a
        // receiver's, and EXCLUDE_FROM_RECENTS keeps the lock screen out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(intent)
    }

    companion object {
        fun createIntentFilter(): IntentFilter {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            intentFilter.addAction(Intent.ACTION_SCREEN_ON)
            return intentFilter
        }
    }
}
