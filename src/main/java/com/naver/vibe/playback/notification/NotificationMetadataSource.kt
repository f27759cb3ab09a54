/*
 * Wraps a NotificationSource as a MetadataSource and keeps the source so notifications can read
 * its title and importance.
 */
package com.naver.vibe.playback.notification

import com.naver.playback.MetadataSource

open class NotificationMetadataSource(val source: NotificationSource) : MetadataSource(
  source.title,
  source.artistName,
  source.albumTitle,
  source.thumbnailUrl,
  source.trackIndex.toLong(),
  source.trackCount.toLong(),
  null
)
