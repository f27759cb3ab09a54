/*
 * Maps each notification button to a PendingIntent for VibePlaybackActionReceiver, built from one
 * action string and a shared request code. Because every call uses the same request code, the
 * action string is what keeps the PendingIntents apart.
 */
package com.naver.vibe.playback.notification

import android.app.PendingIntent
import android.content.Context

import com.naver.vibe.playback.VibePlaybackActionReceiver

object PlaybackActionPendingIntent {
  fun createClosePendingIntent(context: Context): PendingIntent {
    return createPendingIntent(
      context,
      "com.linecorp.tw.linemusic.playback.action.CLOSE"
    )
  }

  fun createSkipPrevPendingIntent(context: Context): PendingIntent {
    return createPendingIntent(
      context,
      "com.linecorp.tw.linemusic.playback.action.PREV"
    )
  }

  fun createSkipNextPendingIntent(context: Context): PendingIntent {
    return createPendingIntent(
      context,
      "com.linecorp.tw.linemusic.playback.action.NEXT"
    )
  }

  /**
   * Sends the opposite of the current state: pause while playing, play otherwise.
   */
  fun createTogglePlaybackPendingIntent(context: Context, isPlaying: Boolean): PendingIntent {
    return createPendingIntent(
      context,
      if (isPlaying) "com.linecorp.tw.linemusic.playback.action.PAUSE" else "com.linecorp.tw.linemusic.playback.action.PLAY"
    )
  }

  /**
   * Backs the single heads-up button: while playing it sends the close action, otherwise it sends
   * play.
   */
  fun createOnePlaybackPendingIntent(context: Context, isPlaying: Boolean): PendingIntent {
    return createPendingIntent(
      context,
      if (isPlaying) "com.linecorp.tw.linemusic.playback.action.CLOSE" else "com.linecorp.tw.linemusic.playback.action.PLAY"
    )
  }

  private fun createPendingIntent(context: Context, action: String): PendingIntent {
    return VibePlaybackActionReceiver.createPendingIntent(
      context,
      3247, action
    )
  }
}
