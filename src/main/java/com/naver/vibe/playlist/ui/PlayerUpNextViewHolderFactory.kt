/*
 * Maps RecyclerView view types to holders for the player's up-next list. Each layout is inflated
 * through ViewDataBindingFactory with the shared PlayerViewModel bound. Types 0 to 3 are list
 * items and footers, and types counting up from Int.MIN_VALUE are headers. Any unmatched type
 * falls back to the empty header layout.
 */
package com.naver.vibe.playlist.ui

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.R
import com.naver.vibe.databinding.PlaylistItemBinding
import com.naver.vibe.databinding.PlaylistStationItemBinding
import com.naver.vibe.player.PlayerViewModel
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory
import com.naver.vibe.view.recyclerview.viewholder.ViewHolderEventActionListener

class PlayerUpNextViewHolderFactory(
    private val viewModel: PlayerViewModel,
    private val dataBindingFactory: ViewDataBindingFactory,
    private val actionListener: ViewHolderEventActionListener?
) {

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            // Only this default item holder receives actionListener. Station rows, footers and
            // headers are built without it.
            0 -> PlaylistDefaultItemViewHolder(
                inflateBinding<PlaylistItemBinding>(parent, R.layout.playlist_item),
                actionListener
            )
            1 -> PlaylistStationItemViewHolder(
                inflateBinding<PlaylistStationItemBinding>(parent, R.layout.playlist_station_item)
            )
            2 -> PlayerDataBindingViewHolder(
                inflateBinding(parent, R.layout.playlist_footer_station_title)
            )
            3 -> PlayerDataBindingViewHolder(
                inflateBinding(parent, R.layout.playlist_footer_autoplay_title)
            )
            // header view types start at Int.MIN_VALUE
            Int.MIN_VALUE -> PlayerViewHolder(
                inflateBinding(parent, R.layout.player_header)
            )
            Int.MIN_VALUE + 1 -> PlayerDataBindingViewHolder(
                inflateBinding(parent, R.layout.playlist_toolbar_item)
            )
            Int.MIN_VALUE + 2 -> PlayerDataBindingViewHolder(
                inflateBinding(parent, R.layout.playlist_header_anchor)
            )
            Int.MIN_VALUE + 3 -> PlayerDataBindingViewHolder(
                inflateBinding(parent, R.layout.playlist_header_anchor_fullscreen)
            )
            else -> PlayerDataBindingViewHolder(
                inflateBinding(parent, R.layout.playlist_header_empty)
            )
        }
        return viewHolder
    }

    /**
     * Every holder built here gets the same viewModel bound, so header, item and footer layouts
     * all read one PlayerViewModel.
     */
    private fun <T : ViewDataBinding> inflateBinding(parent: ViewGroup, @LayoutRes layoutId: Int): T {
        // 267 is the binding variable id of the view model
        return dataBindingFactory.getBinding(parent, layoutId, 267, viewModel)
    }
}
