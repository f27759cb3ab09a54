/*
 * Passes a track through unless it is local media or has an empty content item id, returning null
 * and recording the matching cause on rejection.
 */
package com.naver.vibe.repository.model.extractor

import com.naver.vibe.playlist.ContentType
import com.naver.vibe.repository.model.item.TrackItem

class AddableTrackExtractor : TrackItemExtractor() {

    override fun extract(item: TrackItem): TrackItem? {
        if (item.contentType == ContentType.LOCAL_MEDIA) {
            addCause(TrackItemExtractor.Cause.CAUSE_MEDIA_LOCAL_CONTENT)
            return null
        }

        // Only non-local tracks reach this check, so a local track never adds this cause.
        if (item.contentItemId.isEmpty()) {
            addCause(TrackItemExtractor.Cause.CAUSE_INVALID_CONTENT)
            return null
        }

        return item
    }
}
