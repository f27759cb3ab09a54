/*
 * Derives a header size and two alpha values from the player's slide offset.
 */
package com.naver.vibe.player

import kotlin.math.max
import kotlin.math.min

object PlayerHolderOffsetUtil {
    /**
     * Returns 0 if the height or inset is 0. Otherwise the header grows linearly over the last
     * slideScale of the slide: at height 1200 and inset 50, offsets of 0.75 to 1 map to 0 to 50.
     */
    @JvmStatic
    fun computePlayerContentHeaderSize(viewHeight: Int, slideOffset: Float, systemWindowInsetTop: Int): Int =
        if (viewHeight != 0 && systemWindowInsetTop != 0) {
            val slideScale = computeSlideScale(systemWindowInsetTop, viewHeight)
            (min(max(slideOffset - (1 - slideScale), 0f) * (1 / slideScale), 1f) * systemWindowInsetTop).toInt()
        } else {
            0
        }

    /**
     * Example: 50 * 6 / 1200 = 0.25.
     */
    private fun computeSlideScale(systemWindowInsetTop: Int, viewHeight: Int): Float =
        systemWindowInsetTop * 6f / viewHeight

    @JvmStatic
    fun computeAlphaPlayerContainer(slideOffset: Float): Float {
        // Example: offset 0.25 gives 0.5, and any offset of 0.5 or more gives 1.
        return min(slideOffset * 2, 1.0f)
    }

    @JvmStatic
    fun computeAlphaPlaybackControl(slideOffset: Float): Float {
        // Example: offset 0.1 gives 0.3, and any offset above 1/7 gives 0.
        return max(1 - slideOffset * 7, 0.0f)
    }
}
