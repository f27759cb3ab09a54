/*
 * Supplies smooth scrollers that bring the target item's center to the center of the RecyclerView.
 * Each create call returns a new inner scroller, which reads the outer context and scrollSpeed.
 */
package com.naver.vibe.view.recyclerview.scroller

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 특정 position의 아아템을 화면의 중앙부에 오도록 scrolling 한다.
 */
class CenteredScroller @JvmOverloads constructor(
    private val context: Context,
    private val scrollSpeed: Float = 75f
) : SmoothScrollerFactory {

    override fun create() = CenteredLinearSmoothScroller()

    inner class CenteredLinearSmoothScroller : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // Returns the time per pixel as scrollSpeed / densityDpi, for example 75 / 420 ≈ 0.18.
            // When no metrics are given it returns 0.
            return if (displayMetrics == null) 0f else scrollSpeed / displayMetrics.densityDpi
        }

        // snapPreference is ignored. Example: a box of 0..1000 and a view of 100..300 give 500 -
        // 200 = 300 px.
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            val viewCenter = viewStart + (viewEnd - viewStart) / 2
            return boxCenter - viewCenter
        }
    }
}
