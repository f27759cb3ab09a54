/*
 * Registers a notification channel with vibration, sound and badge turned off.
 */
package com.naver.vibe.playback.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

object NotificationUtils {
  /**
   * NotificationChannel exists only on API 26 and up, so callers check the SDK level first, as
   * createNotificationChannels does. Registering an existing id again does not change its
   * importance.
   */
  @JvmStatic
  fun createChannel(
    context: Context,
    channelId: String,
    channelName: String,
    importance: Int
  ) {
    NotificationChannel(
      channelId,
      channelName,
      importance
    ).apply {
      enableVibration(false)
      setSound(null, null)
      setShowBadge(false)

      // If no NotificationManager is returned, no channel is created and no error is raised.
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
      notificationManager?.createNotificationChannel(this)
    }
  }
}
