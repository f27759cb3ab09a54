package com.naver.vibe.ui.lockscreen

import android.view.MotionEvent

/**
 * 수직 스크롤 뷰에서 Full상태일 때 수직 Swipe 시 close시도할 때 수직스크롤이 스크롤중에 있지 않은 경우 처리
 * 스크롤 중 이라면  close처리를 하지 않고(기존의 진행중이던  스크롤 계속진행)
 * 스크롤 중이 아니면 Cancel Event를 만들어 RecyclerView의 touchStart되기 이전상태로 되돌린식으로 처리
 */
internal class VerticalSwipeCloseStrategy constructor(
    private val canScrollVerticallySupplier: () -> Boolean,
    private val isScrollingSupplier: () -> Boolean,
    private val touchEventDispatcher: (event: MotionEvent) -> Boolean,
    private val motionProgressSupplier: () -> Float
) : ScrollTouchProcessor.ActionMoveStrategy {

    /**
     * Only exact progress 1f counts, so mid-transition moves return false without being
     * dispatched.
     */
    private fun isFullyExpanded(): Boolean = motionProgressSupplier() == 1f

    override fun doOnActionMove(prevMotionX: Float, prevMotionY: Float, currentEvent: MotionEvent): Boolean {
        val handleTouch = isFullyExpanded()
        return if (handleTouch) {
            // True for an upward move of more than 10px: 500 to 489 gives -11 + 10 = -1. A move
            // from 500 to 490 gives 0 and is ignored.
            val predictSwipeCloseAction = (currentEvent.y - (prevMotionY) + 10) < 0
            val cannotScrollVertically = !canScrollVerticallySupplier()
            if (predictSwipeCloseAction && cannotScrollVertically) {
                val isScrolling = isScrollingSupplier()
                if (!isScrolling) {
                    // The cancel copy undoes the touch start in the list. The copy is recycled
                    // after dispatch, and the original move is not forwarded.
                    val cancelEvent = MotionEvent.obtain(currentEvent)
                    cancelEvent.action = MotionEvent.ACTION_CANCEL
                    touchEventDispatcher(cancelEvent)
                    cancelEvent.recycle()
                }
                // Reports the move as handled only during an ongoing scroll.
                isScrolling
            } else {
                // Other moves are forwarded, and the dispatcher's result is returned.
                touchEventDispatcher(currentEvent)
            }
        } else {
            handleTouch
        }
    }
}
