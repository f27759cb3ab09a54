/*
 * Linear layout manager that smooth-scrolls the target to the alignment point set by the caller's
 * Config. Two factories share that Config. A target that is already visible scrolls at the
 * Config's speed, and any other target scrolls at DEFAULT_SPEED. Both factories read factor from
 * the Config.
 */
package com.naver.vibe.view.recyclerview.scroller

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.vibe.view.recyclerview.RecyclerViewUtils

class CenteredSmoothScrollLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    config: CenteredScrollerFactory.Config
) : LinearLayoutManager(context, orientation, reverseLayout) {
    private val visibleScrollerFactory =
        CenteredScrollerFactory(context, config)
    /**
     * factor is a getter that forwards to config, so later changes in the caller's Config reach
     * this factory too. Only the speed is fixed here.
     */
    private val inVisibleScrollerFactory = CenteredScrollerFactory(
        context,
        object : CenteredScrollerFactory.Config {
            override val scrollSpeed: Float = DEFAULT_SPEED
            override val factor: Float
                get() = config.factor
        })

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // With a null recyclerView nothing happens. RecyclerViewUtils.isVisibleItem chooses the
        // factory, and each call starts a newly created scroller.
        recyclerView?.run {
            if (RecyclerViewUtils.isVisibleItem(this, position)) {
                visibleScrollerFactory.create().apply {
                    targetPosition = position
                    startSmoothScroll(this)
                }
            } else {
                inVisibleScrollerFactory.create().apply {
                    targetPosition = position
                    startSmoothScroll(this)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_SPEED = 75f
        /**
         * A factor of 2 lines up the target's center with the list's center.
         */
        const val DEFAULT_FACTOR = 2f
    }
}
