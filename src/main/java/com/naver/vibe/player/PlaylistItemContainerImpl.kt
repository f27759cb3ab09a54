/*
 * Implements the container on a SimpleItemList. It reads the size and items straight from that
 * list, and setItems replaces the list's entire contents rather than appending.
 */
package com.naver.vibe.player

import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.ui.common.SimpleItemList

class PlaylistItemContainerImpl : PlaylistItemContainer {

    private val itemList = SimpleItemList<PlaylistItem>()

    override val itemSize: Int
        get() = itemList.itemCount

    override fun getItem(position: Int) = itemList.getItem(position)

    override fun setItems(items: List<PlaylistItem>) {
        itemList.replaceItems(items)
    }
}
