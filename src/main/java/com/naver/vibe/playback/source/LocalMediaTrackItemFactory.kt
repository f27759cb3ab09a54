/*
 * Builds a playable track from a local playlist item. It first validates the item, then turns the
 * item's content url into a source id. That id goes to the uri track factory together with
 * notification and audio-effect settings built from the same item.
 */
package com.naver.vibe.playback.source

import android.net.Uri
import com.naver.audio.track.uri.UriTrackFactory
import com.naver.playback.TrackItem
import com.naver.vibe.playback.LocalMediaTrackValidator
import com.naver.vibe.playback.TrackItemValidator
import com.naver.vibe.playback.effects.AudioEffectParamsFactory
import com.naver.vibe.playback.exception.TrackException
import com.naver.vibe.playback.notification.LocalMediaNotificationSourceFactory
import com.naver.vibe.playlist.PlaylistItem

class LocalMediaTrackItemFactory(
        private val source: PlaylistItem
): TrackItemFactory {
    private val validator: TrackItemValidator = LocalMediaTrackValidator(source)

    @Throws(TrackException::class)
    override fun create(): TrackItem {
        // A failed check throws instead of returning, so a caller never gets a track for an
        // invalid item.
        if (!validator.validate()) {
            throw TrackException("invalid track")
        }
        val item = source.trackItem
        val uri = Uri.parse(item.contentUrl)
        // A content url without a scheme is treated as a local file path
        val sourceId = if (uri.scheme.isNullOrEmpty()) {
            // A scheme-less value such as a bare file path gets the "file" scheme added, and its
            // path is kept.
            uri.buildUpon().scheme("file").build().toString()
        } else {
            uri.toString()
        }
        return UriTrackFactory.create(
                sourceId,
                LocalMediaNotificationSourceFactory(source).create(),
                null,
                AudioEffectParamsFactory.forRestore(source),
                null,
                0
        )
    }
}
