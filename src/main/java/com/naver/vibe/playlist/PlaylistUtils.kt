/*
 * Converts track items into PlaylistItem records for a channel and finds play positions in track
 * lists. toPlaylistItems gives each item a random id unique within the batch, its position as
 * order, the source fields and an insert date from getCurrentDate. That date grows with the time
 * elapsed since the batch started, so later items in a batch get later dates.
 */
package com.naver.vibe.playlist

import com.naver.vibe.repository.model.Track
import com.naver.vibe.repository.model.item.TrackItem
import java.util.ArrayList
import java.util.Date
import java.util.Random
import kotlin.jvm.JvmStatic

object PlaylistUtils {
    @JvmStatic
    fun toPlaylistItems(channelId: String, items: List<TrackItem>?, source: PlaylistSource, stationTxId: String?): List<PlaylistItem> {
        if (items == null) {
            return emptyList()
        }
        val currentTimeMillis = System.currentTimeMillis()
        val baseNanoTime = System.nanoTime()
        val random = Random(currentTimeMillis)
        val list: MutableList<PlaylistItem> = ArrayList<PlaylistItem>()
        for (t in items) {
            var sourceId = source.id
            var sourceTitle = source.title
            val sourceThumbnail = source.imageUrl
            val sourceDesc = source.desc
            val sourceType = source.type
            // For the unspecified source, each track's own album id and title replace the source
            // id and title. Thumbnail, description and type still come from the source.
            if (PlaylistSource.SourceType.UNSPECIFIED.name == source.id) {
                sourceId = t.getAlbumId().toString()
                sourceTitle = t.getAlbumTitle()
            }
            val item = PlaylistItem.builder()
                .setItemId(generateUniqueItemId(random, list))
                .setTrackItem(t)
                .setOrder(list.size)
                .setLastOrder(-1)
                .setContentType(t.getContentType())
                .setChannelId(channelId)
                .setSourceId(sourceId)
                .setSourceTitle(sourceTitle)
                .setSourceType(sourceType.typeId)
                .setSourceDesc(sourceDesc)
                .setSourceThumbnail(sourceThumbnail)
                .setTransactionId(stationTxId)
                .setInsertDate(getCurrentDate(baseNanoTime))
                .build()
            list.add(item)
        }
        return list
    }

    /**
     * Get the current date, which will be calculated based on the baseTime value.
     *
     * @param baseTime base time for calculating the current time.
     * @return the calculated current date.
     */
    @JvmStatic
    fun getCurrentDate(baseTime: Long): Date {
        val valueNano = System.nanoTime()
        val diff = valueNano - baseTime
        val diffMilli = diff / 10000
        return Date(System.currentTimeMillis() + diffMilli)
    }

    private fun generateUniqueItemId(random: Random, currentList: List<PlaylistItem>): Long {
        var generatedId: Long
        do {
            var unique = true
            // nextInt returns 0 to Int.MAX_VALUE - 1, so ids start at 1000. Uniqueness is only
            // checked against items built in this call, and the loop retries until there is no
            // match.
            generatedId = random.nextInt(Int.MAX_VALUE) + 1000L
            for (item in currentList) {
                if (item.itemId == generatedId) {
                    unique = false
                    break
                }
            }
            if (unique) break
        } while (true)
        return generatedId
    }

    @JvmStatic
    fun getAdjustPlayIndex(tracks: List<TrackItem>, playIndex: Int): Int {
        // Subtracts one for every unverified track at or before playIndex. For example, with
        // [verified, unverified, verified] and playIndex 2, the result is 1. A negative playIndex
        // gives 0, an index past the end counts the whole list, and an empty list returns
        // max(playIndex, 0).
        var realPlayIndex = Math.max(playIndex, 0)
        val min = Math.min(tracks.size - 1, playIndex)
        for (i in 0..min) {
            val item = tracks[i]
            if (!VerificationUtils.isVerifiedTrack(item)) {
                realPlayIndex--
            }
        }
        return realPlayIndex
    }

    @JvmStatic
    fun getPlayIndex(trackItems: List<TrackItem>, track: Track): Int {
        val clipCount = trackItems.size
        for (i in 0 until clipCount) {
            val metaInfo = trackItems[i]
            if (metaInfo.getContentItemId() == track.getTrackId()) {
                return i
            }
        }
        // No match also returns 0, the same result as a match at the first position.
        return 0
    }
}
