package com.naver.vibe.ui.lineshare

import com.naver.vibe.repository.model.Track

import io.reactivex.functions.Function

/**
 * Returns the track's album id, or null when album is missing.
 */
internal object TrackAlbumIdMapper : Function<Track, String?> {
    override fun apply(it: Track): String? {
        return it.album?.albumId
    }
}
