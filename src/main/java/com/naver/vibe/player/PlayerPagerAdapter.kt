/*
 * Feeds the player's ViewPager one page per playlist item, each page being a data-bound layout
 * paired with an item view model. Playlist operations are delegated to a
 * NotifyingPlaylistItemContainer wrapped around the same container that PlayerItemViewModelManager
 * reads, so both work on one list. The manager creates or reuses view models by position and
 * tracks active positions: destroyItem removes a position, and clearDetachedItemViewModels asks it
 * to act on the active set.
 */
package com.naver.vibe.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.naver.vibe.databinding.PlayerItemLayoutBinding
import com.naver.vibe.player.item.PlayerItemViewModel
import com.naver.vibe.player.item.PlayerItemViewModelProvider
import com.naver.vibe.playlist.PlaylistItem

class PlayerPagerAdapter private constructor (
        private val viewModel: PlayerViewModel,
        private val itemContainer: PlaylistItemContainer,
        private val viewModelPool: PlayerItemViewModelManager
) : PagerAdapter(), PlaylistItemContainer by NotifyingPlaylistItemContainer(itemContainer, viewModelPool) {



    companion object {

        @JvmStatic
        fun create(viewModel: PlayerViewModel, viewModelProvider: PlayerItemViewModelProvider): PlayerPagerAdapter {
            // A single container instance goes to both the manager and the delegate, keeping their
            // view of the list in step.
            val container: PlaylistItemContainer = PlaylistItemContainerImpl()
            return PlayerPagerAdapter(viewModel, container, PlayerItemViewModelManager(container, viewModelProvider))
        }

    }

    override fun getItemPosition(obj: Any): Int {
        // Returning POSITION_NONE for every page makes the pager rebuild all pages on
        // notifyDataSetChanged instead of reusing existing views.
        return PagerAdapter.POSITION_NONE
    }

    fun clearDetachedItemViewModels() {
        viewModelPool.notifyActiveItems()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        val viewDataBinding = PlayerItemLayoutBinding.inflate(layoutInflater)

        val connector = viewModel.playerItemConnector
        val itemViewModel: PlayerItemViewModel? = viewModelPool.getOrCreateViewModel(position, connector)
        val view = viewDataBinding.root

        // When there is no view model for the position, the unbound view is still returned but
        // never added to the container.
        if (itemViewModel != null) {
            viewDataBinding.viewModel = viewModel
            viewDataBinding.itemViewModel = itemViewModel
            viewDataBinding.executePendingBindings()

            container.addView(view, 0)
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        viewModelPool.removeActiveIndex(position)
        (obj as? View)?.let { container.removeView(it) }
    }

    override fun getCount(): Int = itemSize

    /**
     * Pages are keyed by their root view, which is what instantiateItem returns.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
