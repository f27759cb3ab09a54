/*
 * Wraps one playlist entry as a row in the lock screen's up-next list, exposing its thumbnail,
 * title and artist and passing clicks to the callback it was given. The row's playback state is
 * computed on every read. The bound view only redraws that state after refreshPlaylistItemState()
 * fires a change notice for itemState.
 */
package com.naver.vibe.ui.lockscreen

import androidx.databinding.Bindable

import com.naver.vibe.BR
import com.naver.vibe.R
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.playlist.ui.PlaylistItemBindingUtils
import com.naver.vibe.playlist.ui.PlaylistItemState
import com.naver.vibe.ui.common.ItemViewModel

class LockScreenUpNextItemViewModel(
    private val playlistItem: PlaylistItem,
    private val onClickAction: (PlaylistItem) -> Unit
) : ItemViewModel() {

    @get:Bindable
    val itemState: PlaylistItemState
        get() {
            // Not cached: each binding read looks this item's state up again by its itemId.
            return PlaylistItemBindingUtils.getItemState(
                null,
                playlistItem.itemId
            )
        }

    val imageUrl: String
        get() = playlistItem.thumbnailImageUrl

    val title: String
        get() = playlistItem.title

    val artist: String
        get() = playlistItem.artistName

    override fun onClickItem() {
        onClickAction.invoke(playlistItem)
    }

    fun refreshPlaylistItemState() {
        notifyPropertyChanged(BR.itemState)
    }

    override fun getLayoutRes(): Int = R.layout.view_lock_screen_upnext_item
}
