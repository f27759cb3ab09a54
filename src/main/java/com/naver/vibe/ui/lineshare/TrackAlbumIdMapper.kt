package com.naver.vibe.ui.lineshare

import com.naver.vibe.repository.model.Track

import io.reactivex.functions.Function

/**
 * Returns the track's album id; a track without album fails the stream, as a null id would.
 */
internal object TrackAlbumIdMapper : Function<Track, String> {
    override fun apply(it: Track): String {
        return it.album.albumId
    }
}
