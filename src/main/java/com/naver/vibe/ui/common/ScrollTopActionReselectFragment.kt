/*
 * Reselect handler that smoothly scrolls the given RecyclerView back to position 0 whenever
 * reselection is reported.
 */
package com.naver.vibe.ui.common

import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.base.ReselectFragment
import com.naver.vibe.view.recyclerview.scroller.SmoothScrollerUtils

class ScrollTopActionReselectFragment(
    private val recyclerView: RecyclerView
) : ReselectFragment {
    override fun onReselectFragment() {
        SmoothScrollerUtils.smoothScrollToPosition(recyclerView, 0)
    }
}
