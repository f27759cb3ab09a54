/*
 * Turns raw touches on the player item container into tap gestures. subscribeEvent feeds every
 * touch to a GestureDetectorCompat through RxView without consuming it. Single taps inside the
 * album cover run onSingleTab. Double taps in the left or right zone run the matching seek
 * callback and, if it returns true, show that side's seek indicator. clear disposes the touch
 * subscription, and the binding adapter pairs the two calls with window attach and detach.
 */
package com.naver.vibe.player.item

import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.jakewharton.rxbinding2.view.RxView
import com.naver.vibe.util.rx.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate

class PlayerItemViewGestureUseCase(private val container: View,
                                   private val albumCover: View,
                                   private val fastSeekRewindView: PlayerFastSeekingIndicatorView,
                                   private val fastSeekForwardView: PlayerFastSeekingIndicatorView,
                                   private val onSingleTab: Runnable,
                                   private val onLeftDoubleTab: () -> Boolean,
                                   private val onRightDoubleTab: () -> Boolean) {

    private val disposables = CompositeDisposable()

    companion object DoubleTabDirection {
        const val LEFT = -1
        const val RIGHT = 1
    }

    fun subscribeEvent() {
        // Each call creates a fresh detector; the main-looper handler carries the detector's
        // delayed tap-confirmation messages.
        GestureDetectorCompat(container.context, TapGestureListener(), Handler(Looper.getMainLooper())).let {
            RxView.touches(container, TouchForwardPredicate(it))
                    .subscribe()
                    .addTo(disposables)
        }
    }

    fun clear() {
        disposables.clear()
    }

    private inner class TapGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            e ?: return true

            albumCover.run {
                val location = IntArray(2)
                getLocationOnScreen(location)

                // Bounds use the scaled size: a 300 px wide cover at scaleX 0.5 accepts taps
                // across 150 px from its on-screen left edge.
                val currentScaleWidth = width * scaleX
                val currentScaleHeight = height * scaleY

                val minX = location[0].toFloat()
                val maxX = (location[0] + currentScaleWidth)

                val minY = location[1].toFloat()
                val maxY = (location[1] + currentScaleHeight)

                if ((e.rawX in (minX..maxX)) && (e.rawY in (minY..maxY))) {
                    onSingleTab.run()
                }
            }

            return true
        }

        override fun onDoubleTap(e: MotionEvent?): Boolean {
            e ?: return true

            // Taps in the middle zone give 0 and are ignored.
            when (getTapZone(container.measuredWidth, e)) {
                LEFT -> if (onLeftDoubleTab()) fastSeekRewindView.show()
                RIGHT -> if (onRightDoubleTab()) fastSeekForwardView.show()
            }
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent?) = false
    }

    private fun isInLeftZone(width: Int, event: MotionEvent): Boolean {
        // Each side zone spans 40% of the width. For width 1000, x ≤ 400 is left and x ≥ 600 is
        // right, so the two zones never overlap.
        val zoneWidth = width / 2.5f
        return zoneWidth >= event.x
    }

    private fun isInRightZone(width: Int, event: MotionEvent): Boolean {
        val widthOfZone = width / 2.5f
        val from = width - widthOfZone
        return from <= event.x
    }

    private fun getTapZone(width: Int, event: MotionEvent): Int {
        return when {
            isInLeftZone(width, event) -> LEFT
            isInRightZone(width, event) -> RIGHT
            else -> 0
        }
    }

    private class TouchForwardPredicate(private val compat: GestureDetectorCompat) : Predicate<MotionEvent> {
        override fun test(it: MotionEvent): Boolean {
            // Returning false leaves each touch unconsumed, so the container still receives it.
            compat.onTouchEvent(it)
            /**
             * 터치 이벤트를 consume하지 않는다 */
            return false
        }
    }

}
