/*
 * A MotionLayout that shares touch input with scrollable children registered by view id, each
 * wrapped in a ScrollTouchProcessor. Every non-null touch event is offered to the processors
 * first, and the layout's own dispatch runs only when none of them consumes it. While any
 * processor reports scrolling, the layout intercepts the gesture from its children. The full
 * player pager's collision is enabled at any motion progress other than exactly 1, and the up-next
 * list's only at 1, so the two hand over as the transition completes.
 */
package com.naver.vibe.ui.lockscreen

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import java.util.LinkedHashMap

class LockScreenMotionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : MotionLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Keyed by view id, so registering the same id again replaces its processor. LinkedHashMap
     * keeps registration order, which is the order processors are offered events.
     */
    private val scrollTouchProcessors = LinkedHashMap<Int, ScrollTouchProcessor>()

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return when {
            // Returning true makes MotionLayout take over the rest of the gesture, and its
            // children receive ACTION_CANCEL.
            hasActiveScrollTouchProcessor() -> true
            else -> super.onInterceptTouchEvent(ev)
        }
    }

    private fun hasActiveScrollTouchProcessor(): Boolean {
        return scrollTouchProcessors.values.any { it.isScrolling() }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev) {
            // A null event skips the processors and goes straight to MotionLayout.
            null -> super.dispatchTouchEvent(ev)
            else -> dispatchToScrollTouchProcessors(ev) || super.dispatchTouchEvent(ev)
        }
    }

    private fun dispatchToScrollTouchProcessors(event: MotionEvent): Boolean {
        // any() stops at the first processor that returns true, so later processors never see that
        // event.
        return scrollTouchProcessors.values.any { it.onTouchEvent(event) }
    }

    fun setFullPlayerScrollableViewId(viewId: Int) {
        // Nothing is registered if no descendant ViewPager has this id, so this must be called
        // after the layout is inflated. The progress check is an exact float comparison, so a
        // value such as 0.999 still counts as not at the end.
        findViewById<ViewPager>(viewId)?.let { pager ->
            val scrollCollision = ScrollTouchProcessor.ScrollCollision(
                view = pager,
                enableStateSupplier = { progress != 1.0f }
            )
            scrollTouchProcessors[viewId] = ScrollTouchProcessor(
                scrollCollision = scrollCollision,
                actionMoveStrategy = HorizontalMoveStrategy(
                    isScrollingSupplier = isScrollingSupplierOf(pager),
                    touchEventDispatcher = touchEventDispatcherOf(scrollCollision),
                    motionProgressSupplier = motionProgressSupplierOf(this)
                )
            )
        }
    }

    fun setUpNextScrollableViewId(viewId: Int) {
        findViewById<RecyclerView>(viewId)?.let { recyclerView ->
            val scrollCollision = ScrollTouchProcessor.ScrollCollision(
                view = recyclerView,
                enableStateSupplier = { progress == 1.0f }
            )
            // canScrollVertically(1) is true while the list can still scroll further down toward
            // its last item.
            scrollTouchProcessors[viewId] = ScrollTouchProcessor(
                scrollCollision = scrollCollision,
                actionMoveStrategy = VerticalSwipeCloseStrategy(
                    canScrollVerticallySupplier = { recyclerView.canScrollVertically(1) },
                    isScrollingSupplier = isScrollingSupplierOf(recyclerView),
                    touchEventDispatcher = touchEventDispatcherOf(scrollCollision),
                    motionProgressSupplier = motionProgressSupplierOf(this)
                )
            )
        }
    }
}

/**
 * Only active dragging counts as scrolling; a fling that continues after release (SETTLING)
 * reports false.
 */
private fun isScrollingSupplierOf(recyclerView: RecyclerView): () -> Boolean =
    { recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING }

private fun motionProgressSupplierOf(motionLayout: MotionLayout): () -> Float =
    { motionLayout.progress }

private fun touchEventDispatcherOf(scrollCollision: ScrollTouchProcessor.ScrollCollision): (MotionEvent) -> Boolean =
    { scrollCollision.dispatchTouchEvent(it) }

// Tracks the pager's scroll state through a page change listener.
private fun isScrollingSupplierOf(viewPager: ViewPager): () -> Boolean {
    // Captured by both the listener and the returned lambda, so the lambda always reads the latest
    // state.
    var isScrolling = false
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = Unit

        override fun onPageSelected(position: Int) = Unit

        override fun onPageScrollStateChanged(state: Int) {
            // As with the RecyclerView supplier, only DRAGGING counts; SETTLING after release
            // resets the flag to false.
            isScrolling = state == ViewPager.SCROLL_STATE_DRAGGING
        }
    })
    return { isScrolling }
}
