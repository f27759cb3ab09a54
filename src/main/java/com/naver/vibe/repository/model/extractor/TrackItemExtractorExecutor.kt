/*
 * Maps each source element to a track, drops null results, runs the remaining tracks through one
 * extractor and keeps the survivors. Cause queries go to the extractor, so they report the
 * rejections it recorded.
 */
package com.naver.vibe.repository.model.extractor

import com.naver.vibe.repository.model.item.TrackItem
import com.naver.vibe.util.TrackUtils

class TrackItemExtractorExecutor<T>(source: List<T>,
                                    mapper: T.() -> TrackItem?,
                                    private val extractor: TrackItemExtractor) {

    /**
     * All filtering runs eagerly at construction. The extractor never clears its causes, so
     * sharing one extractor across executors merges their causes.
     */
    private val extractedItems: List<TrackItem> = source.mapNotNull(mapper)
            .mapNotNull(extractor::extract)
            .toList()

    private val requestCount: Int = source.size

    private val removedCount: Int = requestCount - extractedItems.size

    fun validItemList(): List<TrackItem> = extractedItems

    fun validItemIds() = TrackUtils.toContentItemIds(extractedItems)

    fun hasValidItems(): Boolean = extractedItems.isNotEmpty()

    fun hasCause(@TrackItemExtractor.Cause cause: Int): Boolean {
        return extractor.hasCause(cause)
    }

    fun hasCauseMediaLocalContent(): Boolean {
        return hasCause(TrackItemExtractor.Cause.CAUSE_MEDIA_LOCAL_CONTENT)
    }
}
