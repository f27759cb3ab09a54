/*
 * Remembers which playlist indices have had a view model requested. When notified, it hands the
 * provider the items still present at those indices.
 */
package com.naver.vibe.player

import com.naver.vibe.player.item.PlayerItemExternalConnector
import com.naver.vibe.player.item.PlayerItemViewModel
import com.naver.vibe.player.item.PlayerItemViewModelProvider
import com.naver.vibe.playlist.PlaylistItem

internal class PlayerItemViewModelManager(
    private val playlistItemContainer: PlaylistItemContainer,
    private val viewModelProvider: PlayerItemViewModelProvider
) {

    /**
     * Holds the indices handed out by getOrCreateViewModel and not yet removed. Because it is a
     * set, repeated requests for one index are stored once.
     */
    private val activeIndices = mutableSetOf<Int>()

    fun getOrCreateViewModel(index: Int, playerItemExternalConnector: PlayerItemExternalConnector): PlayerItemViewModel? {
        // An index with no item returns null and is not marked active.
        return playlistItemContainer.getItem(index)?.let {
            activeIndices.add(index)
            viewModelProvider.get(it, playerItemExternalConnector)
        }
    }

    fun removeActiveIndex(index: Int) {
        activeIndices.remove(index)
    }

    fun notifyActiveItems() {
        val itemSetSize = playlistItemContainer.itemSize
        // Indices at or past the current size are skipped, not removed. For example, with 3 items
        // an active index 5 is left out but kept for later.
        val items = activeIndices
            .filter { it < itemSetSize }
            .mapNotNull { playlistItemContainer.getItem(it) }

        viewModelProvider.notifyItemSetChanged(items)
    }
}
