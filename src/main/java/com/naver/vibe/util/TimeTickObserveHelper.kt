/*
 * Calls a callback once straight away and then on every system minute-tick broadcast. This
 * continues until dispose unregisters the receiver, which fails if observe was never called.
 */
package com.naver.vibe.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * minute tick 감시
 */
class TimeTickObserveHelper(
    private val context: Context,
    private val doOnTimeTickChanged: () -> Unit
) {
    private val receiver: TimeTickReceiver = TimeTickReceiver()

    fun observe() {
        // Calling first gives an immediate update, because ACTION_TIME_TICK only arrives at minute
        // boundaries.
        doOnTimeTickChanged()
        context.registerReceiver(
            receiver,
            IntentFilter(Intent.ACTION_TIME_TICK)
        )
    }

    fun dispose() {
        context.unregisterReceiver(receiver)
    }

    private inner class TimeTickReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Ignores any intent whose action is not the minute tick.
            if (intent?.action == Intent.ACTION_TIME_TICK) {
                doOnTimeTickChanged()
            }
        }
    }
}
