/*
 * Routes one gesture between an outer container and an inner scrollable view. A down touch inside
 * the view's bounds starts a scroll session and is forwarded to the view. Move events during that
 * session go to the ActionMoveStrategy together with the previous coordinates. Any other action
 * forwards to the view and ends the session. ScrollCollision does the hit testing and shifts
 * coordinates into the view's space, and both of its checks defer to a supplier that can disable
 * the view.
 */
package com.naver.vibe.ui.lockscreen

import android.view.MotionEvent
import android.view.View

/**
 * 가로 + 세로 방향 스크롤 구조에서 터치이벤트 핸들링을 위해 구현.
 */
internal class ScrollTouchProcessor(
    private val scrollCollision: ScrollCollision,
    private val actionMoveStrategy: ActionMoveStrategy
) {
    class ScrollCollision(
        private val view: View,
        private val enableStateSupplier: () -> Boolean,
    ) {

        /**
         * When disabled, it reports the event as handled without forwarding it. Otherwise it sends
         * a copy shifted by the view's position: a touch at x 120 over a view at x 100 reaches the
         * view at x 20. The copy is recycled afterwards and the original is left unchanged.
         */
        fun dispatchTouchEvent(event: MotionEvent): Boolean {
            return if (enableStateSupplier()) {
                val offsetEvent = MotionEvent.obtain(event).apply {
                    setLocation(event.x - view.x, event.y - view.y)
                }
                val handled = view.dispatchTouchEvent(offsetEvent)
                offsetEvent.recycle()
                handled
            } else true
        }

        /**
         * Bounds are inclusive on every edge and compared in the parent's coordinates after
         * truncating to Int; a disabled view never matches, so no session starts.
         */
        fun isIncludeAreaTo(event: MotionEvent): Boolean {
            return if (enableStateSupplier()) {
                val left = view.left
                val right = view.right
                val isIncludeHorizontalArea =
                    (left <= event.x.toInt()) && (right >= event.x.toInt())
                val top = view.top
                val bottom = view.bottom
                val isIncludeVerticalArea =
                    (top <= event.y.toInt()) && (bottom >= event.y.toInt())
                isIncludeHorizontalArea && isIncludeVerticalArea
            } else false
        }
    }

    interface ActionMoveStrategy {
        fun doOnActionMove(
            prevMotionX: Float,
            prevMotionY: Float,
            currentEvent: MotionEvent
        ): Boolean
    }

    fun isScrolling(): Boolean = scrolling

    private var scrolling = false

    private var lastX = 0f
    private var lastY = 0f

    fun onTouchEvent(event: MotionEvent): Boolean {
        // Uses action rather than actionMasked, so extra-finger pointer events and cancel fall
        // into the else branch and end the session.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> handleActionDown(event)
            MotionEvent.ACTION_MOVE -> handleActionMove(event)
            else -> handleActionUp(event)
        }
    }

    private fun handleActionDown(event: MotionEvent): Boolean {
        lastX = event.x
        lastY = event.y
        scrolling = scrollCollision.isIncludeAreaTo(event)
        if (scrolling) {
            // 영역 안의 터치는 대상 뷰에도 전달
            scrollCollision.dispatchTouchEvent(event)
        }
        // Always returns false, so the down event is never consumed here.
        return false
    }

    private fun handleActionMove(event: MotionEvent): Boolean {

        val processed = if (scrolling) {
            actionMoveStrategy.doOnActionMove(
                prevMotionX = lastX,
                prevMotionY = lastY,
                currentEvent = event
            )
        } else false

        // Updated after the strategy call, so the strategy always compares against the previous
        // event; the first move compares against the down position.
        lastX = event.x
        lastY = event.y

        return processed
    }

    private fun handleActionUp(event: MotionEvent): Boolean {
        // Forwarded whether or not a session was active, so the enabled inner view also receives
        // the end of gestures that began outside it.
        scrollCollision.dispatchTouchEvent(event)
        // Resetting here means a later move without a new down is ignored.
        scrolling = false
        lastX = 0f
        lastY = 0f
        return false
    }
}
