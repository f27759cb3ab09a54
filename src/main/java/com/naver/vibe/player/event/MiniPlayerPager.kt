/*
 * Adapts a ViewPager2 to ViewPagerEvent: page selection goes to setCurrentItem, scroll states are
 * matched against ViewPager2 constants, and swipe events fall back to the interface default.
 */
package com.naver.vibe.player.event

import androidx.viewpager2.widget.ViewPager2

class MiniPlayerPager(private val playerViewPager: ViewPager2): ViewPagerEvent {
    override fun onPageSelected(position: Int, smoothScroll: Boolean) = selectPage(position, smoothScroll)

    override fun isDraggingState(pageState: Int): Boolean =
        pageState == ViewPager2.SCROLL_STATE_DRAGGING

    override fun isIdleState(pageState: Int): Boolean =
        pageState == ViewPager2.SCROLL_STATE_IDLE

    fun selectPage(position: Int, smoothScroll: Boolean) {
        playerViewPager.setCurrentItem(position, smoothScroll)
    }
}
