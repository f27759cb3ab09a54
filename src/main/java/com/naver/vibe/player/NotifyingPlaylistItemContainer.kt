/*
 * Wraps another PlaylistItemContainer and passes every read and write through to it. On setItems,
 * the wrapped container is updated first and then the view-model manager is told to refresh its
 * active items.
 */
package com.naver.vibe.player

import com.naver.vibe.playlist.PlaylistItem

internal class NotifyingPlaylistItemContainer(
    private val container: PlaylistItemContainer,
    private val playerItemViewModelManager: PlayerItemViewModelManager
) : PlaylistItemContainer {
    override val itemSize: Int
        get() = container.itemSize

    override fun getItem(position: Int) = container.getItem(position)

    override fun setItems(items: List<PlaylistItem>) {
        container.setItems(items)
        playerItemViewModelManager.notifyActiveItems()
    }
}
