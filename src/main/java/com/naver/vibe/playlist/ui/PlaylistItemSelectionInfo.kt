/*
 * Pairs a playlist item with its selection flag and a total count, and exposes the item's id
 * directly.
 */
package com.naver.vibe.playlist.ui

import com.naver.vibe.playlist.PlaylistItem

data class PlaylistItemSelectionInfo(
    val playlistItem: PlaylistItem,
    val isSelected: Boolean,
    val totalCount: Int
) {
    val itemId: Long
        get() = playlistItem.itemId
}
