/*
 * Builds LinearSmoothScroller instances with a speed and vertical snap position fixed at
 * construction, so callers get a fresh scroller for each smooth scroll.
 */
package com.naver.vibe.view.recyclerview.scroller

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SnappedScrollerFactory @JvmOverloads constructor(
    private val context: Context,
    private val scrollSpeed: Float = DEFAULT_SPEED,
    private val preference: Int = LinearSmoothScroller.SNAP_TO_START
) : SmoothScrollerFactory {

    override fun create(): SnappedLinearSmoothScroller =
        SnappedLinearSmoothScroller()

    inner class SnappedLinearSmoothScroller : LinearSmoothScroller(context) {

        // Returns milliseconds per pixel, so a larger scrollSpeed scrolls slower; for example, 25
        // / 420 dpi is about 0.06 ms per pixel. Without metrics it falls back to the default.
        override fun calculateSpeedPerPixel(
            displayMetrics: DisplayMetrics?
        ) = displayMetrics?.let { scrollSpeed / it.densityDpi } ?: super.calculateSpeedPerPixel(displayMetrics)

        override fun getVerticalSnapPreference() = preference
    }

    companion object {
        const val DEFAULT_SPEED = 25f
    }
}
