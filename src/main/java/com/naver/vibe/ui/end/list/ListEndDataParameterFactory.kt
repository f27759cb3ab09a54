/*
 * Starts empty builders for track and album list end screens with their item and request-option
 * types fixed.
 */
package com.naver.vibe.ui.end.list

import com.naver.vibe.repository.album.AlbumRequestOption
import com.naver.vibe.repository.model.Album
import com.naver.vibe.repository.model.Track
import com.naver.vibe.repository.track.TrackRequestOption

object ListEndDataParameterFactory {
    /**
     * JvmStatic exposes these as static methods to Java callers.
     */
    @JvmStatic
    fun createTrackListEndParameter(): ListEndDataParameter.Builder<Track, TrackRequestOption> {
        // Type arguments come from the declared return type.
        return ListEndDataParameter.Builder()
    }

    @JvmStatic
    fun createAlbumListEndParameter(): ListEndDataParameter.Builder<Album, AlbumRequestOption> {
        return ListEndDataParameter.Builder()
    }
}
