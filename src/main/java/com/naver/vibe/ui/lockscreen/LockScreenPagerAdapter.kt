/*
 * Supplies the two pages of a ViewPager2: the player fragment at position 0 and an empty fragment
 * at position 1.
 */
package com.naver.vibe.ui.lockscreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.naver.vibe.base.BaseFragment

internal class LockScreenPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = createPageFragment(position)

    /**
     * Any position outside 0..1 throws, matching the fixed count of 2.
     */
    fun createPageFragment(position: Int): BaseFragment = when (position) {
        0 -> LockScreenPlayerFragment()
        1 -> LockScreenEmptyFragment()
        else -> throw RuntimeException()
    }
}
