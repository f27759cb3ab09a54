/*
 * Builds up-next rows from playlist items according to their itemType. Playable entries become
 * LockScreenUpNextItemViewModel rows, and the station header reads its title lazily. The autoplay
 * header is added only while the instant-channel check passes, and any other type is dropped, so
 * the result can be shorter than the input. The playable rows from the latest create() call are
 * remembered so that refreshItems() can make each one redraw its playback state.
 */
package com.naver.vibe.ui.lockscreen

import com.naver.vibe.R
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.ui.common.ItemViewModel
import com.naver.vibe.ui.common.LayoutItemViewModel

class LockScreenUpNextItemViewModelFactoryImpl(
    private val onUpNextItemClickAction: (PlaylistItem) -> Unit,
    private val stationTitleProvider: () -> String?,
    private val isActivatedInstantChannel: () -> Boolean,
) : LockScreenUpNextItemViewModelFactory {

    /**
     * Holds only the playable rows of the most recent create() call; headers are never added here.
     */
    private val createdViewModels = mutableSetOf<LockScreenUpNextItemViewModel>()

    override fun create(playlistItems: List<PlaylistItem>): List<ItemViewModel> {
        // Cleared first so that refreshItems() never touches rows from an older list.
        createdViewModels.clear()
        return playlistItems.mapNotNull {
            createItemViewModel(it)
        }
    }

    private fun createItemViewModel(item: PlaylistItem): ItemViewModel? {
        return when (item.itemType) {
            // playable items
            0, 1 -> createPlaylistItemViewModel(
                item
            )
            // station title header
            2 -> LockScreenUpNextStationTitleItemViewModel(
                stationTitleProvider
            )
            // autoplay title header, shown only for an instant channel
            3 -> if (isActivatedInstantChannel()) {
                // The instant-channel check runs only when the rows are built, so a later change
                // neither adds nor removes this header until create() runs again.
                LayoutItemViewModel.from(R.layout.view_lock_screen_upnext_autoplay_title_item)
            } else {
                null
            }
            else -> null
        }
    }

    private fun createPlaylistItemViewModel(item: PlaylistItem): LockScreenUpNextItemViewModel {
        return LockScreenUpNextItemViewModel(
            item,
            onUpNextItemClickAction
        ).also {
            // Registered as a side effect so that refreshItems() can reach this row later.
            createdViewModels.add(it)
        }
    }

    fun refreshItems() {
        createdViewModels.forEach {
            it.refreshPlaylistItemState()
        }
    }
}
