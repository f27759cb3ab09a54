/*
 * Pager adapter that turns each PlaylistItem held in an internal PlaylistItemContainerImpl into a
 * data-bound cover view. It also implements PlaylistItemContainer by delegating to that container,
 * so one object supplies both pages and items, and the page count equals the container's size.
 */
package com.naver.vibe.ui.lockscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.naver.vibe.databinding.ViewLockScreenCoverItemBinding
import com.naver.vibe.player.PlaylistItemContainer
import com.naver.vibe.player.PlaylistItemContainerImpl
import com.naver.vibe.playlist.PlaylistItem

class LockScreenPlayerPagerAdapter : PagerAdapter(), PlaylistItemContainer {
    private val itemContainer = PlaylistItemContainerImpl()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding =
            ViewLockScreenCoverItemBinding.inflate(LayoutInflater.from(container.context))
        val playlistItem = getItem(position)
        val itemView = itemBinding.root
        // With no item at the position, the inflated view is returned unbound and is never added
        // to the container.
        if (playlistItem != null) {
            itemBinding.playlistItem = playlistItem
            // Runs the bindings now rather than on the next frame, so the page is populated when
            // it is attached.
            itemBinding.executePendingBindings()
            container.addView(itemView, 0)
        }
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? View)?.let(container::removeView)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getCount(): Int = itemSize

    /**
     * Reporting POSITION_NONE for every page makes each notifyDataSetChanged destroy and recreate
     * all pages.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun getItem(position: Int): PlaylistItem? = itemContainer.getItem(position)

    override val itemSize: Int get() = itemContainer.itemSize

    /**
     * Only replaces the data. The pager shows the new items after notifyDataSetChanged is called.
     */
    override fun setItems(items: List<PlaylistItem>) {
        itemContainer.setItems(items)
    }
}
