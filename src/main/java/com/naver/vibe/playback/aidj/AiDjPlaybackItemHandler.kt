/*
 * Keeps the default playlist channel and its channel type in step with the AI DJ player as
 * playback events arrive, using only the PlaylistManager singleton's state. On an index change it
 * appends the previous AI DJ track to the playlist tail and then reports the selected item. On
 * queue changes it switches the channel type and may post a playlist-changed event. Leaving the AI
 * DJ player, or resetting it, restores the last channel type.
 */
package com.naver.vibe.playback.aidj

import com.naver.vibe.playback.VibeAiDjPlaybackUtils
import com.naver.vibe.playlist.MultiModePlaylistFacade
import com.naver.vibe.playlist.PlaylistChain
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.playlist.PlaylistSource
import com.naver.vibe.playlist.ui.PlaylistEvent
import com.naver.vibe.util.bus.RxBus

/**
 * AI DJ 재생에서 트랙 정보가 변경될 때 아이템을 처리한다.
 */
class AiDjPlaybackItemHandler {
    fun onPlayIndexChanged() {
        val playlistManager = PlaylistManager.getInstance()
        val channel = playlistManager.getDefaultChannelWithCreatedIfEmpty()
        // If the channel has no playlist, the append is skipped but the selected item is still
        // reported below.
        channel.playlist?.run {
            val item = getItem(indexer.lastItemIndex)
            MultiModePlaylistFacade.getPrevItem()?.apply {
                // The append happens only when there is no item at indexer.lastItemIndex or that
                // item's trackId differs from the previous item's, so a matching track is not
                // added again.
                if (item == null || item.trackId != trackId) {
                    PlaylistChain.from(listOf(trackItem)).tail()
                        .displayUserAction(false)
                        .source(PlaylistSource.unspecified().build())
                        .callback(EmptyVerificationCallback)
                        .add()
                }
            }
        }
        PlaylistManager.changedItem(MultiModePlaylistFacade.getSelectedItem())
    }

    fun onQueItemsChanged() {
        val playlistManager = PlaylistManager.getInstance()
        // This is read before setChannelType(4), so whether the event is posted depends on the
        // activation state as it was before this call.
        val isFocused = playlistManager.isAiDjChannelActivated
        if (VibeAiDjPlaybackUtils.isAiDjStarted()) {
            playlistManager.setChannelType(4)
        }
        if (isFocused) {
            RxBus.post(
                PlaylistEvent(
                    PlaylistEvent.Type.PLAYLIST_CHANGED,
                    PlaylistEvent.Action.PLAYLIST_ITEMS_ADDED
                )
            )
        }
    }

    fun onSelectedPlayerChanged(playerId: String) {
        // Switching to "AI_DJ_PLAYER" itself leaves the channel type untouched.
        if (playerId != "AI_DJ_PLAYER") {
            val playlistManager = PlaylistManager.getInstance()
            if (playlistManager.isAiDjChannelActivated) {
                playlistManager.restoreLastChannelType()
            }
        }
    }

    fun resetChannelIfNeeded() {
        // This does nothing unless AI DJ has started; otherwise it stops the player first and then
        // restores the channel type only when the AI DJ channel is active.
        if (VibeAiDjPlaybackUtils.isAiDjStarted()) {
            VibeAiDjPlaybackUtils.stopAiDjPlayer()
            val playlistManager = PlaylistManager.getInstance()
            if (playlistManager.isAiDjChannelActivated) {
                playlistManager.restoreLastChannelType()
            }
        }
    }
}
