/*
 * Immutable description of one queued track and where it plays from, with an AutoValue-generated
 * implementation and builder. Identity is narrowed to itemId and trackId by the hand-written
 * equals and hashCode, which AutoValue then leaves alone. notificationImportance decides whether
 * DefaultPlaybackNotification uses the heads-up layout.
 */
package com.naver.vibe.playback.notification

import android.app.NotificationManager

import com.google.auto.value.AutoValue
import com.naver.vibe.playlist.ContentType
import com.naver.vibe.playlist.PlayingSource

import java.io.Serializable

@AutoValue
abstract class NotificationSource : Serializable {
  abstract val transactionId: String
  abstract val itemId: Long
  abstract val order: Int
  abstract val sourceType: Int
  abstract val sourceId: String?
  abstract val sourceTitle: String?
  abstract val sourceDesc: String?
  abstract val sourceThumbnail: String?
  abstract val trackId: String
  abstract val likeId: String
  abstract val title: String
  abstract val thumbnailUrl: String

  abstract val artistId: String?
  abstract val artistName: String?

  abstract val albumTitle: String?
  abstract val albumId: String?
  abstract val trackIndex: Int
  abstract val trackCount: Int
  abstract val notificationImportance: Int

  abstract val contentType: ContentType

  /**
   * Truncates the Long to its low 32 bits, so itemId 4294967297 gives 1. Objects that are equal
   * share itemId, so they always share a hash.
   */
  override fun hashCode(): Int = itemId.toInt()
  override fun equals(other: Any?): Boolean {
    // All other fields are ignored, so two sources with the same itemId and trackId are equal even
    // when title or order differ.
    try {
      return other is NotificationSource &&
          itemId == other.itemId &&
          trackId == other.trackId
    } catch (e: Exception) {
    }
    return false
  }

  /**
   * Copies all current values into a builder for making a changed copy.
   */
  abstract fun toBuilder(): Builder

  @AutoValue.Builder
  abstract class Builder {
    abstract fun setTransactionId(transactionId: String): Builder
    abstract fun setItemId(itemId: Long): Builder
    abstract fun setOrder(order: Int): Builder
    abstract fun setSourceType(sourceType: Int): Builder
    abstract fun setSourceId(sourceId: String?): Builder
    abstract fun setSourceTitle(sourceTitle: String?): Builder
    abstract fun setSourceDesc(sourceDesc: String?): Builder
    abstract fun setSourceThumbnail(sourceThumbnail: String?): Builder
    abstract fun setTrackId(trackId: String): Builder
    abstract fun setLikeId(likeId: String): Builder
    abstract fun setTitle(title: String): Builder
    abstract fun setThumbnailUrl(thumbnailUrl: String): Builder

    abstract fun setArtistId(artistId: String?): Builder
    abstract fun setArtistName(artistName: String?): Builder

    abstract fun setAlbumTitle(albumTitle: String?): Builder
    abstract fun setAlbumId(albumId: String?): Builder
    abstract fun setTrackIndex(trackIndex: Int): Builder
    abstract fun setTrackCount(trackCount: Int): Builder
    abstract fun setNotificationImportance(notificationImportance: Int): Builder

    abstract fun setContentType(contentType: ContentType): Builder

    abstract fun build(): NotificationSource
  }

  companion object {
    /**
     * Presets item id, order, track index and track count to 0, source type to UNSPECIFIED, and
     * importance to IMPORTANCE_DEFAULT (no heads-up). The non-null strings and contentType have no
     * default, so build() fails unless they are set; nullable properties default to null.
     */
    @JvmStatic
    fun builder(): Builder {
      return AutoValue_NotificationSource.Builder()
        .setItemId(0)
        .setOrder(0)
        .setTrackIndex(0)
        .setTrackCount(0)
        .setSourceType(PlayingSource.SourceType.UNSPECIFIED.id)
        .setNotificationImportance(NotificationManager.IMPORTANCE_DEFAULT)
    }
  }
}
