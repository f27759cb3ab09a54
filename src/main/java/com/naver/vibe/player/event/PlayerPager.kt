/*
 * Adapts a classic ViewPager to ViewPagerEvent for the full player: selection goes to
 * setCurrentItem, scroll states are matched against ViewPager constants, and swipe events are
 * reported as analytics events.
 */
package com.naver.vibe.player.event

import androidx.viewpager.widget.ViewPager
import com.naver.vibe.R
import com.naver.vibe.log.ndsapp.AceUtils

class PlayerPager(private val playerViewPager: ViewPager): ViewPagerEvent {
    override fun onPageSelected(position: Int, smoothScroll: Boolean) = selectPage(position, smoothScroll)
    override fun onSwipeEvent(isNext: Boolean) = logSwipe(isNext)

    override fun isDraggingState(pageState: Int): Boolean =
        pageState == ViewPager.SCROLL_STATE_DRAGGING

    override fun isIdleState(pageState: Int): Boolean =
        pageState == ViewPager.SCROLL_STATE_IDLE

    fun selectPage(position: Int, smoothScroll: Boolean) = playerViewPager.setCurrentItem(position, true)

    /**
     * Next maps to the right-swipe action under the next-play category, and previous maps to the
     * left-swipe action under the previous-play category, both on the player screen.
     */
    fun logSwipe(isNext: Boolean) {
        if (isNext) {
            AceUtils.event(R.string.screen_player, R.string.category_next_play, R.string.action_swipe_right)
        } else {
            AceUtils.event(
                R.string.screen_player,
                R.string.category_prev_play,
                R.string.action_swipe_left
            )
        }
    }
}
