/*
 * Binds a station row. It sets the item, gets a PlaylistItemState for the item id from
 * PlaylistItemBindingUtils, starting from the current state, and then applies the bindings.
 */
package com.naver.vibe.playlist.ui

import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.databinding.PlaylistStationItemBinding
import com.naver.vibe.playlist.PlaylistItem

class PlaylistStationItemViewHolder(
    private val binding: PlaylistStationItemBinding
) : RecyclerView.ViewHolder(binding.root), PlaylistItemBindable {

    override fun onBindItem(playlistItem: PlaylistItem) {
        binding.item = playlistItem
        binding.itemState = PlaylistItemBindingUtils.getItemState(binding.itemState, playlistItem.itemId)
        // Bindings run now rather than on the next frame, so a recycled row does not briefly show
        // the previous item.
        binding.executePendingBindings()
    }
}
