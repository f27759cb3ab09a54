/*
 * Tracks a ViewPager2's scroll state, selected page and last settled page across callbacks, and
 * calls the finish callback when a settling scroll lands on page 1.
 */
package com.naver.vibe.ui.lockscreen

import androidx.viewpager2.widget.ViewPager2

internal class ScreenFinishPageCallback constructor(private val screenFinishInvoker: () -> Unit) : ViewPager2.OnPageChangeCallback() {

    private var settledPage = -1
    private var selectedPosition = -1
    private var scrollState = -1

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        checkScreenFinish(position, positionOffset)
    }

    // Finishes the screen once the pager settles exactly on the second page
    private fun checkScreenFinish(position: Int, positionOffset: Float) {
        // Rounds to a whole percent, e.g. position 0 with offset 0.996 gives 100, so float drift
        // still counts as page 1.
        val scrollPercent: Int = Math.rint(((position + positionOffset) * 100).toDouble()).toFloat().toInt()
        // Once settledPage equals the selected page, later scroll events skip, so the callback
        // fires once per new settled page.
        val pageChanged = settledPage != selectedPosition

        if (scrollState == ViewPager2.SCROLL_STATE_SETTLING && pageChanged && scrollPercent % 100 == 0) {
            settledPage = scrollPercent / 100
            if (settledPage == 1) {
                screenFinishInvoker()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }

    override fun onPageSelected(position: Int) {
        selectedPosition = position
    }
}
