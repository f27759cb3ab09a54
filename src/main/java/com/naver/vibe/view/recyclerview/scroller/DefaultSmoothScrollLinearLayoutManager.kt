/*
 * Linear layout manager that hands every smooth scroll to a new scroller from the injected
 * factory. The factory alone decides speed and alignment.
 */
package com.naver.vibe.view.recyclerview.scroller

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

public class DefaultSmoothScrollLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val smoothScrollerFactory: SmoothScrollerFactory
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // A new scroller is built for each request, and startSmoothScroll runs it toward position.
        smoothScrollerFactory.create().apply {
            targetPosition = position
            startSmoothScroll(this)
        }
    }
}
