/*
 * Turns a tap on the close action in the live effect notification into a disable request.
 */
package com.naver.vibe.playback.effects

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

class LiveEffectNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (TextUtils.equals(intent.action, ACTION_DISABLE_LIVE_EFFECT)) {
            // Any other action is ignored. Reason code 1 is passed on as it is.
            LiveEffectManager.setDisabled(1)
        }
    }

    companion object {
        const val ACTION_DISABLE_LIVE_EFFECT = "LiveEffectNotificationBroadcastReceiverActionDisableLiveEffect"
    }
}
