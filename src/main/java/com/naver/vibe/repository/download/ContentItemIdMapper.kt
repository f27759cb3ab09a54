/*
 * Extracts a track's contentItemId, the id sent when requesting download info.
 */
package com.naver.vibe.repository.download

import com.naver.vibe.repository.model.item.TrackItem
import io.reactivex.functions.Function

internal object ContentItemIdMapper: Function<TrackItem, String> {
    override fun apply(t: TrackItem) = t.contentItemId
}
