/*
 * Contract with a single call that turns pager scrolling on or off.
 */
package com.naver.vibe.ui.lockscreen

interface LockScreenVerticalScrollUseCase {

    fun setEnabledPagerScrolled(enabled: Boolean)
}
