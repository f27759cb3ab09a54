/*
 * Maps an item to its order, clamping negatives to zero: -1 becomes 0.
 */
package com.naver.vibe.ui.lockscreen

import com.naver.vibe.playlist.PlaylistItem

import io.reactivex.functions.Function

internal object OrderMapper : Function<PlaylistItem, Int> {
    override fun apply(playlistItem: PlaylistItem): Int {
        return Math.max(playlistItem.order, 0)
    }
}
