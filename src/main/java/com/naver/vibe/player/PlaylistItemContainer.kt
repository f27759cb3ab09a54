/*
 * Contract for indexed playlist storage: a size, a nullable lookup by position, and whole-list
 * replacement.
 */
package com.naver.vibe.player

import com.naver.vibe.playlist.PlaylistItem

interface PlaylistItemContainer {
    val itemSize: Int

    fun getItem(position: Int): PlaylistItem?

    fun setItems(items: List<PlaylistItem>)
}
