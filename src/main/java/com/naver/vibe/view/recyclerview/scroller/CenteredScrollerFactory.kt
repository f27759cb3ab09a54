/*
 * Supplies smooth scrollers whose speed and alignment point come from a Config, which is read
 * during each calculation. A Config with computed getters can therefore change later scrolls.
 * factor divides the box length and the view length to choose the point that is lined up; 2 lines
 * up the centers.
 */
package com.naver.vibe.view.recyclerview.scroller

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenteredScrollerFactory(
    private val context: Context,
    private val configuration: Config
) : SmoothScrollerFactory {

    override fun create(): RecyclerView.SmoothScroller {
        return FactorSmoothScroller()
    }

    private inner class FactorSmoothScroller : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return if (displayMetrics == null) {
                super.calculateSpeedPerPixel(displayMetrics)
            } else {
                // Without display metrics, this falls back to the LinearSmoothScroller default
                // speed.
                configuration.scrollSpeed / displayMetrics.densityDpi
            }
        }

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            val factor = configuration.factor
            // Example with factor 2: a box of 0..1000 and a view of 100..300 give 500 - 200 = 300.
            // With factor 4 the same values give 250 - 150 = 100, which puts the view's quarter
            // point on the box's quarter point. toInt truncates the float toward zero.
            return (boxStart + (boxEnd - boxStart) / factor - (viewStart + (viewEnd - viewStart) / factor)).toInt()
        }
    }

    interface Config {
        val scrollSpeed: Float
        val factor: Float
    }
}
