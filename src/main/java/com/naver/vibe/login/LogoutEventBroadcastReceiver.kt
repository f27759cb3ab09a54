package com.naver.vibe.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import timber.log.Timber

/**
 * Relays a logout to the main process. A registered instance there forwards it to the login proxy.
 */
class LogoutEventBroadcastReceiver : BroadcastReceiver() {

    companion object {

        private const val INTENT_LOGOUT = "com.linecorp.tw.linemusic.INTENT.LOGOUT"

        @JvmStatic
        fun startReceiveLogoutEvent(context: Context) {
            // Not exported, so only broadcasts from this app's own package are delivered. Below API
            // 33 the flag is ignored, and the app's own signature permission keeps other apps out.
            context.registerReceiver(
                    LogoutEventBroadcastReceiver(),
                    IntentFilter(INTENT_LOGOUT),
                    context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
                    null,
                    Context.RECEIVER_NOT_EXPORTED
                                          )
        }

        @JvmStatic
        fun invokeLogoutEvent(context: Context) {
            Timber.d("Send Logout Broadcast to Main Process")
            val intent = Intent(INTENT_LOGOUT)
            // Restricting the intent to this package keeps it inside the app's processes.
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
    }

    /**
     * Does nothing unless the current proxy is a LineLoginProxy.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("Received Logout Broadcast on Main Process")

        (LoginManager.getProxy() as? LineLoginProxy)?.onBroadcastLogout()
    }
}
