/*
 * Holds the header image, title and primary artist for the lyrics screen. update fills all three
 * from a playlist item, or sets all three to null when there is none, and then a single
 * notifyChange refreshes every bound property.
 */
package com.naver.vibe.player.synclyrics

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.repository.model.util.ArtistItemUtils

class SyncLyricsHeaderObservable : BaseObservable() {

    @get:Bindable
    var image: String? = null
        private set

    @get:Bindable
    var title: String? = null
        private set

    @get:Bindable
    var artist: String? = null
        private set

    fun update(playlistItem: PlaylistItem?) {
        if (playlistItem != null) {
            title = playlistItem.title
            artist = ArtistItemUtils.getPrimaryArtistName(playlistItem.trackItem?.track)
            image = playlistItem.thumbnailImageUrl
        } else {
            title = null
            artist = null
            image = null
        }
        notifyChange()
    }
}
