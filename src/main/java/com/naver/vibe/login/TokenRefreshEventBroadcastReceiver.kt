package com.naver.vibe.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import timber.log.Timber

/**
 * Pushes a refreshed token to the player process so that process's login proxy gets the same
 * token.
 */
class TokenRefreshEventBroadcastReceiver : BroadcastReceiver() {

    companion object {

        private const val INTENT_TOKEN_REFRESH = "com.linecorp.tw.linemusic.INTENT.TOKEN_REFRESH"
        private const val EXTRA_REFRESHED_TOKEN = "EXTRA_REFRESHED_TOKEN"

        @JvmStatic
        fun startReceiveTokenRefreshEvent(context: Context) {
            // Not exported, so only broadcasts from this app reach the receiver. Below API 33 the
            // flag is ignored, and the app's own signature permission keeps other apps out.
            context.registerReceiver(
                    TokenRefreshEventBroadcastReceiver(),
                    IntentFilter(INTENT_TOKEN_REFRESH),
                    context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
                    null,
                    Context.RECEIVER_NOT_EXPORTED
                                          )
        }

        @JvmStatic
        fun invokeTokenRefreshEvent(context: Context, refreshedToken: String?) {
            Timber.d("Send token refresh Broadcast to Player Process")
            // Null or empty tokens are dropped, so receivers never see an empty value. The send
            // log above is written even when nothing is sent.
            if (refreshedToken.isNullOrEmpty()) return

            val intent = Intent(INTENT_TOKEN_REFRESH)
            intent.putExtra(EXTRA_REFRESHED_TOKEN, refreshedToken)
            // Keep the token inside this app's own processes
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Timber.d("Received token refresh Broadcast on Player Process")

        // Intents without the token extra are ignored. The proxy is called only when it is a
        // LineLoginProxy.
        val refreshedToken = intent?.getStringExtra(EXTRA_REFRESHED_TOKEN) ?: return
        (LoginManager.getProxy() as? LineLoginProxy)?.onBroadcastTokenRefresh(refreshedToken)
    }
}
