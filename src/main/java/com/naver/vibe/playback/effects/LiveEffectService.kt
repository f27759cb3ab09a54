/*
 * A foreground service that keeps a notification showing while the live effect is on.
 * LiveEffectManager starts it, and onStartCommand posts the notification through startForeground.
 * The notification's close button broadcasts to LiveEffectNotificationBroadcastReceiver, which
 * disables the effect. Disabling then sends ACTION_STOP through LocalBroadcastManager, and
 * stopReceiver catches it to remove the notification and stop the service.
 */
package com.naver.vibe.playback.effects

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.playback.notification.NotificationUtils

class LiveEffectService : Service() {

    /**
     * Registered only between onCreate and onDestroy, so a stop broadcast sent while no instance
     * exists reaches no one.
     */
    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Passing true removes the notification along with the foreground state.
            stopForeground(true)
            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, IntentFilter(ACTION_STOP))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Every start command posts the notification again. START_NOT_STICKY keeps the system from
     * recreating the service after its process is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification()
        return Service.START_NOT_STICKY
    }

    private fun showNotification() {
        val context = this
        // Notification channels exist only from Android 8.0, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.createChannel(
                    context,
                    CHANNEL_ID,
                    AppResources.getString(R.string.karaoke_mix_noti_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
            )
        }

        val notification = androidx.core.app.NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_play_vibe)
            setContentTitle(AppResources.getString(R.string.karaoke_mix_noti_channel_name))
            setContentText(AppResources.getString(R.string.karaoke_mix_noti_channel_title))
            // The close action sends an explicit broadcast to the receiver. NOTIFICATION_ID
            // doubles as the request code, and FLAG_UPDATE_CURRENT reuses a matching pending
            // intent but updates its extras.
            addAction(
                    androidx.core.app.NotificationCompat.Action.Builder(
                            R.drawable.close_button,
                            AppResources.getString(R.string.karaoke_mix_noti_channel_close),
                            PendingIntent.getBroadcast(
                                    this@LiveEffectService,
                                    NOTIFICATION_ID,
                                    Intent(this@LiveEffectService, LiveEffectNotificationBroadcastReceiver::class.java).apply {
                                        action = LiveEffectNotificationBroadcastReceiver.ACTION_DISABLE_LIVE_EFFECT
                                    },
                                    PendingIntent.FLAG_UPDATE_CURRENT)).build())
        }
        // A service started with startForegroundService must call startForeground soon after, or
        // the system stops the app.
        startForeground(NOTIFICATION_ID, notification.build())
    }

    companion object {
        private const val CHANNEL_ID = "LiveEffectServiceChannel"
        private const val NOTIFICATION_ID = 9511
        const val ACTION_STOP = "com.linecorp.tw.linemusic.action.CLOSE_LIVE_EFFECT_SERVICE"
    }
}
