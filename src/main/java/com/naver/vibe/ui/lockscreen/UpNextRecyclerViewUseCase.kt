/*
 * Scrolls a RecyclerView to its last item or to a given position, smoothly or at once. The offset
 * variant adds padding based on item size.
 */
package com.naver.vibe.ui.lockscreen

import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.view.recyclerview.RecyclerViewUtils
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerUtils

class UpNextRecyclerViewUseCase(private val recyclerView: RecyclerView) {

    private val itemSize = AppResources.getDimensionPixelSize(R.dimen.size_lockscreen_upnext_item)
    private val baseOffset = AppResources.getDimensionPixelSize(R.dimen.size_lockscreen_base_offset)

    /**
     * An empty or missing adapter gives 0, so the last index becomes -1.
     */
    private fun adapterItemCount() = recyclerView.adapter?.itemCount ?: 0

    fun smoothScrollToLast() {
        SmoothScrollerUtils.smoothScrollToPosition(recyclerView, adapterItemCount() - 1)
    }

    fun smoothScrollToPosition(position: Int) {
        SmoothScrollerUtils.smoothScrollToPosition(recyclerView, position)
    }

    fun scrollToLast() {
        RecyclerViewUtils.scrollToPosition(recyclerView, adapterItemCount() - 1)
    }

    fun scrollToPosition(position: Int) {
        // Position 1 adds one item size, and positions from 2 up to the last index add 1.5, e.g. a
        // 100 px item adds 150. Position 0 or an out-of-range position adds nothing.
        val extra = when {
            position == 1 -> itemSize

            2 <= position && adapterItemCount() > position -> (itemSize * 1.5f).toInt()

            else -> 0
        }

        RecyclerViewUtils.scrollToPositionWithOffset(recyclerView, position, baseOffset + extra)
    }

}
