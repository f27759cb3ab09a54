/*
 * Turns playlist items into row view models for the lock screen up-next list.
 */
package com.naver.vibe.ui.lockscreen

import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.ui.common.ItemViewModel

interface LockScreenUpNextItemViewModelFactory {
    fun create(playlistItems: List<PlaylistItem>): List<ItemViewModel>
}
