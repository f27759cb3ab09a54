/*
 * Turns pager callbacks into playback requests. onPageScrollChanged raises the dragging and
 * pending flags when a drag starts and clears them at idle, and onPageScrolled records the current
 * position. onPageSelected reads these to choose a confirmation dialog, a deferred swipe or an
 * immediate selection. Results go to PlayerViewEventDispatcher, and page moves and swipe logging
 * go back to the pager through ViewPagerEvent.
 */
package com.naver.vibe.player.event

import com.naver.vibe.R
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.playlist.PlaylistSourceUtils
import com.naver.vibe.ui.dialog.SimpleUserActionCallback
import com.naver.vibe.ui.dialog.UserAction
import com.naver.vibe.ui.dialog.UserActionFactory
import com.naver.vibe.ui.dialog.UserActionLauncher

/**
 * userActionInvoker defaults to UserActionLauncher.perform; passing another function lets the
 * dialog be captured instead of shown.
 */
class PlayerPagerEventDispatcher @JvmOverloads constructor(private val playerViewEventDispatcher: PlayerViewEventDispatcher,
                                 private val playerPagerEventUseCase: ViewPagerEvent,
                                 private val userActionInvoker: (UserAction) -> Unit = { UserActionLauncher.perform(it) }) {

    private var dragging = false
    private var swipePending = false
    private var scrollPosition = 0

    // -1 means nothing selected yet, and PlayableItemIdentifier.isValid rejects negative ids, so a
    // swipe sent before any selection never reaches playback.
    private var lastItemId: Long = -1

    fun onPageScrolled(position: Int) {
        this.scrollPosition = position
    }

    fun onPageSelected(playlistItem: PlaylistItem, position: Int) {
        // When the user drags onto a non-instant item while a non-default channel is active, the
        // user is asked first: positive resets channelType to 0 and plays the item, while negative
        // or dismiss moves the pager to position + 1.
        if (dragging &&
            !PlaylistManager.getInstance().isDefaultChannelActivated &&
            !PlaylistSourceUtils.isInstantTypes(playlistItem.sourceType)) {
            userActionInvoker(
                UserActionFactory.createDefaultYesOrNoDialog(
                    if (PlaylistManager.getInstance().channelType == 8)
                        R.string.autoplay_confirm_msg_stop else R.string.confirm_msg_stop_the_playing_station_and_play_playlist,
                    object : SimpleUserActionCallback() {

                    override fun onPositive(tag: String) {
                        PlaylistManager.getInstance().channelType = 0
                        playerViewEventDispatcher.onDeferClick(playlistItem.itemId)
                    }

                    override fun onNegative(tag: String) {
                        playerPagerEventUseCase.onPageSelected(position + 1, true)
                    }

                    override fun onDismiss() {
                        playerPagerEventUseCase.onPageSelected(position + 1, true)
                    }
                }).build())
            dragging = false
            return
        }
        lastItemId = playlistItem.itemId
        if (!dragging) {
            swipePending = true
            playerViewEventDispatcher.onSwipe(lastItemId, false)
        } else {
            playerViewEventDispatcher.onSelected(playlistItem)
            playerViewEventDispatcher.onSwipe(lastItemId, true)
            dragging = false
            swipePending = false

            // scrollPosition comes from the last onPageScrolled call; for example, scrolled at 3
            // then selected 4 logs a next swipe, while selected 2 logs a previous one.
            if (scrollPosition < position) {
                playerPagerEventUseCase.onSwipeEvent(true)
            } else {
                playerPagerEventUseCase.onSwipeEvent(false)
            }

        }
    }

    fun onPageScrollChanged(pageState: Int) {
        if (playerPagerEventUseCase.isIdleState(pageState)) {
            // This is reached only when a drag settles without onPageSelected clearing the flags,
            // so the notifying swipe reuses the previous lastItemId.
            if (dragging && swipePending) {
                playerViewEventDispatcher.onSwipe(lastItemId, true)
                dragging = false
                swipePending = false
            }
        } else if (playerPagerEventUseCase.isDraggingState(pageState)) {
            dragging = true
            swipePending = true
        }
    }

}
