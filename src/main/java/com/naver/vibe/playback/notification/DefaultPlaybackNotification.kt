/*
 * Turns a MetadataSource and a PlaybackSnapshot into the fixed values the notification factory
 * reads: titles, thumbnail, snapshot id, a three-way state code and a heads-up flag. Source title
 * and heads-up flag are set in init only for NotificationMetadataSource and
 * AiDjVibeMetadataSource; for any other source they stay null and false.
 */
package com.naver.vibe.playback.notification

import android.app.NotificationManager

import com.naver.audio.aidj.AiDjVibeMetadataSource
import com.naver.playback.MetadataSource
import com.naver.playback.PlaybackSnapshot
import com.naver.playback.PlaybackState

class DefaultPlaybackNotification(targetSrc: MetadataSource, playbackSnapshot: PlaybackSnapshot) {
  @Retention(AnnotationRetention.RUNTIME)
  annotation class State {
    companion object {
      const val STATE_PLAYING = 1
      const val STATE_PAUSED = 0
      const val STATE_CANCELED = 2
    }
  }

  /**
   * Compared against the factory's newest-id marker to drop stale image loads.
   */
  val id: Long = playbackSnapshot.playback.getId()

  @get:State
  var playbackState: Int = State.STATE_PAUSED

  val title: String = targetSrc.title
  val subtitle: String = targetSrc.author
  var sourceTitle: String? = null
  var sourceId: String? = null
  var headUpNotification: Boolean = false
  val thumbnailUrl: String = targetSrc.thumbnailUrl

  init {
    if (targetSrc is NotificationMetadataSource) {
      val source: NotificationSource = targetSrc.source
      sourceId = source.sourceId
      sourceTitle = source.sourceTitle
      // Heads-up only at IMPORTANCE_HIGH or above; the builder default, IMPORTANCE_DEFAULT, gives
      // false.
      headUpNotification = source.notificationImportance >= NotificationManager.IMPORTANCE_HIGH
    } else if (targetSrc is AiDjVibeMetadataSource) {
      // If extras are null or lack SOURCE_TYPE_NAME, sourceTitle stays null.
      val extras = targetSrc.getExtras()
      extras?.get("SOURCE_TYPE_NAME")?.let {
        sourceTitle = it
      }
    }
    playbackState = toStateCode(playbackSnapshot.playback.state)
  }

  @DefaultPlaybackNotification.State
  private fun toStateCode(state: PlaybackState): Int {
    // Folds player states into three codes. Idle, preparing, loading and skipped count as playing,
    // so the button shows pause; any unlisted state becomes STATE_CANCELED, which makes the
    // factory clear its art cache.
    return when (state) {
      PlaybackState.IDLE,
      PlaybackState.PREPARING_SOURCE,
      PlaybackState.LOADING_SOURCE,
      PlaybackState.PLAYING,
      PlaybackState.SKIPPED
      -> State.STATE_PLAYING

      PlaybackState.PAUSED,
      PlaybackState.COMPLETED,
      -> State.STATE_PAUSED

      else -> State.STATE_CANCELED
    }
  }
}
