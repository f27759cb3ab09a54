/*
 * Supplies vertical smooth scrollers for an up-next list. They snap the target to the top, then
 * shift it by Config offsets that depend on how far the target lies past the header rows. When the
 * first visible item is more than 100 positions from the target, the scroller does one accelerated
 * interim step. It then jumps straight to the target instead of scrolling the whole distance.
 */
package com.naver.vibe.view.recyclerview.scroller

import android.content.Context
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

class PlayerUpNextScrollerFactory(
    private val context: Context,
    private val configuration: Config
) : SmoothScrollerFactory {

    override fun create(): RecyclerView.SmoothScroller {
        return UpNextSmoothScroller()
    }

    private inner class UpNextSmoothScroller : LinearSmoothScroller(context) {
        /**
         * interpolatorApplied records that the single accelerated step has been issued. farScroll
         * is set once in onStart.
         */
        private var interpolatorApplied = false
        private var farScroll = false

        override fun onStart() {
            // If the layout manager is not a LinearLayoutManager, farScroll stays false and the
            // scroll runs normally.
            val linearLayoutManager = layoutManager as? LinearLayoutManager
            linearLayoutManager?.run {
                farScroll = !isSmoothScrollable(findFirstVisibleItemPosition(), targetPosition)
            }
        }

        override fun onStop() {
            interpolatorApplied = false
        }

        // 먼 거리는 한 번 가속 스크롤한 뒤 target 으로 바로 이동한다.
        override fun updateActionForInterimTarget(action: RecyclerView.SmoothScroller.Action?) {
            if (farScroll) {
                if (interpolatorApplied) {
                    // Every interim update after the accelerated one ends the scroll by jumping to
                    // the target.
                    action?.jumpTo(targetPosition)
                } else {
                    super.updateActionForInterimTarget(action)
                    action?.interpolator = AccelerateInterpolator(1f)
                    interpolatorApplied = true
                }
            } else {
                super.updateActionForInterimTarget(action)
            }
        }

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            val dtToFit = super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
            val itemHeight = configuration.itemHeight
            val baseOffset = configuration.baseOffset
            val headerCount = configuration.headerCount
            // Example with headerCount 1, itemHeight 60 and baseOffset 10: target 1 gives position
            // 0 and adds 10. Target 2 adds 70. Target 5 gives position 4 and adds 10 + 90 = 100.
            // Targets inside the header rows give a negative position and use the plain fit.
            val position = targetPosition - headerCount
            return when {
                position == 0 -> dtToFit + baseOffset
                position == 1 -> dtToFit + baseOffset + itemHeight
                position > 1 -> dtToFit + baseOffset + (itemHeight * 1.5f).toInt()
                else -> super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
            }
        }

        override fun getVerticalSnapPreference(): Int {
            // With SNAP_TO_START, the base dtToFit lines the target's top edge up with the list's
            // top edge. The Config offsets are added on top of that.
            return SNAP_TO_START
        }
    }

    companion object {
        @JvmStatic
        fun isSmoothScrollable(firstItemVisiblePos: Int, targetPos: Int): Boolean {
            // 거리가 100 이하일 때만 smooth scroll 한다.
            return (Math.abs(firstItemVisiblePos - targetPos) <= 100)
        }
    }

    /**
     * The values are read on every calculateDtToFit call. They are added to a pixel distance, so
     * they act as pixels.
     */
    interface Config {
        val headerCount: Int
        val itemHeight: Int
        val baseOffset: Int
    }

    class DefaultConfig(
        override val headerCount: Int,
        override val itemHeight: Int,
        override val baseOffset: Int
    ) : Config
}
