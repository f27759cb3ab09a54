/*
 * Receives ViewPager page events from the lock screen cover pager and forwards each one first to a
 * caller-supplied callback, then to PlayerPagerEventDispatcher. Every callback defaults to a
 * no-op.
 */
package com.naver.vibe.ui.lockscreen

import androidx.viewpager.widget.ViewPager
import com.naver.vibe.player.PlaylistItemContainer
import com.naver.vibe.player.event.PlayerPagerEventDispatcher

class LockScreenPlayerOnPageChangeListener(
    private val playerItemContainer: PlaylistItemContainer,
    private val playerPagerEventDispatcher: PlayerPagerEventDispatcher,
    private val onPageSelected: (Int) -> Unit = { _ -> },
    private val onPageScrollStateChanged: (Int) -> Unit = { _ -> },
    private val onPageScrolled: (Int, Float, Int) -> Unit = { _, _, _ -> }
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        onPageScrollStateChanged.invoke(state)
        playerPagerEventDispatcher.onPageScrollChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
        // Only the position reaches the dispatcher. The offset values go only to the callback.
        playerPagerEventDispatcher.onPageScrolled(position)
    }

    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
        // The position is resolved to an item through the container. If there is none, the
        // dispatcher is skipped, though the onPageSelected callback has already run.
        playerItemContainer.getItem(position)?.let { playlistItem ->
            playerPagerEventDispatcher.onPageSelected(playlistItem, position)
        }
    }
}
