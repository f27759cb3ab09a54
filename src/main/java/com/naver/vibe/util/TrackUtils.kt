/*
 * Turns lists of tracks or track items into id strings, as a list or joined by commas, and
 * converts tracks into track items; the joined forms reuse toList, so both treat ids alike.
 */
package com.naver.vibe.util

import com.naver.vibe.repository.model.Track
import com.naver.vibe.repository.model.common.ContentItemConverter
import com.naver.vibe.repository.model.item.TrackItem

import io.reactivex.Single

object TrackUtils {

    @JvmStatic
    fun <T> joinToString(items: List<T>, mapper: (T) -> String): String {
        // Joins with a bare comma and no spaces, e.g. ids a and b give "a,b"; an empty list gives
        // an empty string.
        return toList(items, mapper).joinToString(",")
    }

    @JvmStatic
    fun <T> toList(items: List<T>, mapper: (T) -> String): List<String> {
        return items.mapNotNull { mapper(it) }.toList()
    }

    @JvmStatic
    fun toTrackIds(items: List<Track>) = joinToString(items) { it.trackId }

    @JvmStatic
    fun toTrackIdList(items: List<Track>) = toList(items) { it.trackId }

    @JvmStatic
    fun toContentItemIds(items: List<TrackItem>) = joinToString(items) { it.contentItemId }

    @JvmStatic
    fun toContentItemIdList(items: List<TrackItem>) = toList(items) { it.contentItemId }

    /**
     * Converts eagerly at call time, drops items the converter maps to null, and wraps the
     * finished list in Single.just, so no work runs on subscription.
     */
    @JvmStatic
    fun toTrackItems(items: List<Track>): Single<List<TrackItem>> = items
        .mapNotNull { ContentItemConverter.convert(it) }
        .toList()
        .let { Single.just(it) }

}
