/*
 * Builds the Android media-style notifications for the playback service: a plain "processing"
 * notification for starting in the foreground, and track notifications built from a MetadataSource
 * plus a PlaybackSnapshot. Both track paths wrap their inputs in a DefaultPlaybackNotification and
 * go through processNotification. That method registers the channels, fills the caller's builder
 * with text, actions and a MediaStyle, and returns a notification at once. Album art comes from a
 * small shared cache or, on a miss, from an async Glide load that reposts the notification through
 * MediaService.notifyNotification, and a shared id marker makes late loads for older tracks get
 * dropped.
 */
package com.naver.vibe.playback.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.naver.audio.DefaultMetadataSource
import com.naver.playback.MediaService
import com.naver.playback.MetadataSource
import com.naver.playback.MetadataViewFactory
import com.naver.playback.PlaybackSnapshot
import com.naver.vibe.R
import com.naver.vibe.glide.GlideApp
import com.naver.vibe.glide.loader.ImageUri
import com.naver.vibe.scheme.UriSchemePlayer
import com.naver.vibe.util.FixedSizeLinkedHashMap
import com.naver.vibe.util.IntentUtils

import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong

import timber.log.Timber

/**
 * Both companion fields are shared by all instances, so every factory sees the same art cache and
 * the same newest-id marker.
 */
class DefaultMetadataViewFactory : MetadataViewFactory() {
  companion object {
    /**
     * Keyed by the raw thumbnailUrl, not the sized ImageUri string that is actually loaded;
     * synchronizedMap makes each get, put and clear atomic between the caller's thread and the
     * image callback thread.
     */
    internal val bitmapCache: MutableMap<String, Bitmap> =
      Collections.synchronizedMap(FixedSizeLinkedHashMap<String, Bitmap>(2))
    /**
     * Holds the id of the notification processed most recently; image-load callbacks compare
     * against it and repost only while their notification is still the newest.
     */
    internal val latestNotificationId: AtomicLong = AtomicLong()
  }

  override fun createForegroundProcessingNotification(
    service: MediaService,
    builder: NotificationCompat.Builder
  ): Notification {
    // The channel must exist before a notification names MediaPlaybackChannel on API 26 and up;
    // below that, createNotificationChannels returns at once.
    createNotificationChannels(service)
    return builder
      .setContentTitle(service.getString(R.string.processing_music_foreground_service))
      .setShowWhen(false)
      .setAutoCancel(false)
      .setOnlyAlertOnce(true)
      .setDefaults(Notification.DEFAULT_ALL)
      .setChannelId("MediaPlaybackChannel")
      .setSmallIcon(R.drawable.ic_play_vibe)
      .setColor(Color.BLACK)
      .setColorized(true)
      .setVisibility(NotificationCompat.VISIBILITY_PUBLIC).build()
  }

  /**
   * Used before any playback snapshot exists: the empty snapshot supplies the id, the playback
   * state and the source that a later image load reposts under.
   */
  override fun createNotificationOnLoad(
    service: MediaService,
    targetSrc: MetadataSource,
    builder: NotificationCompat.Builder
  ): Notification {
    val preSrc = PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT
    val notification = DefaultPlaybackNotification(targetSrc, preSrc)
    return processNotification(
      service,
      notification,
      PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT,
      builder
    )
  }

  override fun bindNotification(
    service: MediaService,
    targetSrc: MetadataSource,
    playbackSnapshot: PlaybackSnapshot,
    builder: NotificationCompat.Builder
  ): Notification {
    val notification = DefaultPlaybackNotification(targetSrc, playbackSnapshot)
    return processNotification(service, notification, playbackSnapshot, builder)
  }

  /**
   * Blocks the calling thread until Glide returns the full-size thumbnail. Sources other than
   * DefaultMetadataSource get no art, and any failure is logged and turned into null.
   */
  override fun loadAlbumArtBitmap(
    mediaService: MediaService,
    metadataSource: MetadataSource
  ): Bitmap? {
    if (metadataSource !is DefaultMetadataSource) return null
    return try {
      GlideApp.with(mediaService)
        .asBitmap()
        .load(metadataSource.thumbnailUrl)
        .submit().get()
    } catch (e: Exception) {
      Timber.e(e)
      null
    }
  }

  /**
   * Both channels show the same name but differ in importance: default for the regular player
   * notification, high for the heads-up variant.
   */
  private fun createNotificationChannels(service: MediaService) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return
    }
    val channelName: String = service.getString(R.string.notification_playback_channel_name)
    NotificationUtils.createChannel(
      service,
      "MediaPlaybackChannel",
      channelName,
      NotificationManager.IMPORTANCE_DEFAULT
    )
    NotificationUtils.createChannel(
      service,
      "InstantMediaPlaybackChannel",
      channelName,
      NotificationManager.IMPORTANCE_HIGH
    )
  }

  /**
   * The builder is passed in and may be reused, so its actions are cleared before new ones are
   * added. The heads-up case gets one button on the instant channel; every other case gets the
   * four-button player with a tap target.
   */
  private fun populateNotificationBuilder(
    service: MediaService, notification: DefaultPlaybackNotification,
    builder: NotificationCompat.Builder
  ) {
    builder
      .setShowWhen(false)
      .setAutoCancel(false)
      .setOnlyAlertOnce(true)
      .setDefaults(Notification.DEFAULT_ALL)
      .setSmallIcon(R.drawable.ic_play_vibe)
      .setColor(Color.BLACK)
      .setColorized(true)
      .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
      .setContentTitle(notification.title)
      .setContentText(notification.subtitle)

    // A null or blank source title becomes null, so no empty sub-text line is shown.
    val subText = if (notification.sourceTitle.isNullOrBlank())
      null
    else notification.sourceTitle
    builder.setSubText(subText)

    // Only STATE_PLAYING counts here; paused and canceled both show the play icon.
    val isPlaying = notification.playbackState == DefaultPlaybackNotification.State.STATE_PLAYING
    val containedActionIndices: IntArray
    if (notification.headUpNotification) {
      // Single button: while playing it sends the close action, otherwise play (see
      // createOnePlaybackPendingIntent).
      builder.setChannelId("InstantMediaPlaybackChannel")
      builder.mActions.clear()
      builder.addAction(
        NotificationCompat.Action(
          if (isPlaying) R.drawable.ic_pause_black_24dp else R.drawable.ic_play_arrow_black_24dp,
          "",
          PlaybackActionPendingIntent.createOnePlaybackPendingIntent(service, isPlaying)
        )
      )
      // The one action sits at index 0 and is the only one in compact view.
      containedActionIndices = intArrayOf(0)
    } else {
      builder.setChannelId("MediaPlaybackChannel")
      // Tapping the notification body opens the player screen through the app's URI scheme.
      builder.setContentIntent(
        IntentUtils.createAppSchemePendingIntent(
          service, UriSchemePlayer.getUri()
        )
      )
      // Without clearing, a reused builder would keep the previous call's actions, and the
      // compact-view indices below would point at the wrong buttons.
      builder.mActions.clear()
      builder.addAction(
        NotificationCompat.Action(
          R.drawable.ic_skip_previous_black_24dp,
          "",
          PlaybackActionPendingIntent.createSkipPrevPendingIntent(service)
        )
      )
      builder.addAction(
        NotificationCompat.Action(
          if (isPlaying) R.drawable.ic_pause_black_24dp else R.drawable.ic_play_arrow_black_24dp,
          "",
          PlaybackActionPendingIntent.createTogglePlaybackPendingIntent(
            service, isPlaying
          )
        )
      )
      builder.addAction(
        NotificationCompat.Action(
          R.drawable.ic_skip_next_black_24dp,
          "",
          PlaybackActionPendingIntent.createSkipNextPendingIntent(service)
        )
      )
      builder.addAction(
        NotificationCompat.Action(
          R.drawable.ic_close_black_24dp,
          "",
          PlaybackActionPendingIntent.createClosePendingIntent(service)
        )
      )
      // Compact view shows prev, toggle and next (indices 0 to 2); close (index 3) appears only in
      // the expanded view.
      containedActionIndices = intArrayOf(0, 1, 2)
    }

    // Compact view indices may only refer to actions that exist
    val containedActionCount = if (builder.mActions.isEmpty()) 0 else containedActionIndices.size
    // Ties the notification to the service's media session, so the system media controls follow
    // that session.
    MediaStyle()
      .setMediaSession(service.mediaSessionToken)
      .setShowActionsInCompactView(*Arrays.copyOf(
        containedActionIndices,
        containedActionCount
      )).also {
      builder.setStyle(it)
    }

    // Swiping the notification away sends the same close action as the close button.
    builder.setDeleteIntent(
      PlaybackActionPendingIntent.createClosePendingIntent(service)
    )
  }

  /**
   * Returns a built notification at once. On a cache hit it already carries the art; on a miss it
   * has none, and Glide reposts a rebuilt one after the 300-size image loads or fails.
   */
  @SuppressLint("MissingPermission")
  private fun processNotification(
    service: MediaService,
    notification: DefaultPlaybackNotification,
    snapshot: PlaybackSnapshot,
    builder: NotificationCompat.Builder
  ): Notification {
    // Recorded first so callbacks from earlier loads can tell they are stale. For example, track A
    // (id 5) starts a load, then track B (id 6) is processed; when A's image arrives, 5 != 6 and
    // nothing is posted.
    latestNotificationId.set(notification.id)
    if (notification.playbackState == DefaultPlaybackNotification.State.STATE_CANCELED) {
      // A canceled notification drops all cached art.
      bitmapCache.clear()
    }
    createNotificationChannels(service)
    populateNotificationBuilder(service, notification, builder)

    // Captured now so the listener reposts under this snapshot's source type and id.
    val source = snapshot.playback.source
    val cachedBitmap = bitmapCache.get(notification.thumbnailUrl)
    return if (cachedBitmap == null) {
      // Cache miss: submit() fires the load without waiting, so the caller first gets a
      // notification without a large icon.
      GlideApp
        .with(service)
        .asBitmap()
        .error(R.drawable.common_img_track_default)
        .load(ImageUri(notification.thumbnailUrl, 300).toString())
        .listener(object : RequestListener<Bitmap> {
          override fun onLoadFailed(
            e: GlideException?, model: Any, target: Target<Bitmap>,
            isFirstResource: Boolean
          ): Boolean {
            // A failed load still updates the notification, using the default track image, but
            // only if it is still the newest one.
            if (latestNotificationId.get() == notification.id) {
              builder.setLargeIcon(
                BitmapFactory.decodeResource(
                  service.getResources(), R.drawable.common_img_track_default
                )
              )
              service.notifyNotification(source.type, source.id, builder.build())
            }
            // Returning false leaves Glide's own handling of the failure in place.
            return false
          }

          override fun onResourceReady(
            resource: Bitmap, model: Any, target: Target<Bitmap>,
            dataSource: DataSource, isFirstResource: Boolean
          ): Boolean {
            if (latestNotificationId.get() == notification.id) {
              // Only art for the newest notification is cached, so the next call for the same
              // thumbnailUrl takes the cached branch.
              bitmapCache.put(notification.thumbnailUrl, resource)
              builder.setLargeIcon(resource)
              service.notifyNotification(source.type, source.id, builder.build())
            }
            return false
          }
        }).submit()
      // Built before the image exists; the listener posts the version with art later.
      builder.build()
    } else {
      builder.setLargeIcon(cachedBitmap)
      builder.build()
    }
  }
}
