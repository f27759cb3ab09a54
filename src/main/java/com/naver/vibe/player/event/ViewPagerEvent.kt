/*
 * Abstracts a pager so the dispatcher can select pages, log swipes and classify scroll states.
 */
package com.naver.vibe.player.event

interface ViewPagerEvent {
    fun onPageSelected(position: Int, smoothScroll:Boolean): Any = {}
    fun onSwipeEvent(isNext: Boolean): Any = {}
    fun isDraggingState(pageState: Int): Boolean
    fun isIdleState(pageState: Int): Boolean
}
