/*
 * Grid layout manager that hands every smooth scroll to a new scroller from the injected factory.
 * The factory alone decides how the scroll moves.
 */
package com.naver.vibe.view.recyclerview.scroller

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DefaultSmoothScrollGridLayoutManager(
    context: Context,
    spanCount: Int,
    private val smoothScrollerFactory: SmoothScrollerFactory
) : GridLayoutManager(context, spanCount) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // Only position is used here. The scroller receives it as its target and is then started.
        smoothScrollerFactory.create().apply {
            targetPosition = position
            startSmoothScroll(this)
        }
    }
}
