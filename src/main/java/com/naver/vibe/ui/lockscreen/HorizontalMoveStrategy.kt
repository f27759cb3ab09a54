/*
 * Decides, on each move event from a vertical scroll view, whether the touch is a horizontal swipe
 * or an ongoing scroll. If either holds, it forwards the event through the dispatcher and reports
 * it as handled.
 */
package com.naver.vibe.ui.lockscreen

import android.view.MotionEvent

/**
 * 수직스크롤 뷰에서 수평 이동이 가능한 가장 먼저 터치된 경우에 대한 기본 처리
 */
internal class HorizontalMoveStrategy constructor(
    private val isScrollingSupplier: () -> Boolean,
    private val touchEventDispatcher: (event: MotionEvent) -> Boolean,
    private val motionProgressSupplier: () -> Float
) : ScrollTouchProcessor.ActionMoveStrategy {

    override fun doOnActionMove(prevMotionX: Float, prevMotionY: Float, currentEvent: MotionEvent): Boolean {
        val isHorizontalMove = isHorizontalSwipe(prevMotionX, prevMotionY, currentEvent)
        // An ongoing scroll keeps being forwarded even when the move has turned vertical.
        val isHandleAction = isHorizontalMove || isScrollingSupplier()
        if (isHandleAction) {
            touchEventDispatcher(currentEvent)
        }
        return isHandleAction
    }

    private fun isHorizontalSwipe(prevMotionX: Float, prevMotionY: Float, event: MotionEvent): Boolean {
        val dx = event.x - prevMotionX
        val dy = event.y - prevMotionY
        // Horizontal only counts at progress exactly 0, e.g. dx=12 and dy=-5 at progress 0.3 gives
        // false.
        val isProgressStart = motionProgressSupplier() == 0f
        return Math.abs(dx) > Math.abs(dy) && isProgressStart
    }
}
