/*
 * Forwards snapshots to a PlaybackLog, but skips a SKIPPED state that directly follows COMPLETED.
 */
package com.naver.vibe.playback.log

import com.naver.playback.PlaybackSnapshot
import com.naver.playback.PlaybackState

class PlaybackLogSender(private val playbackLog: PlaybackLog) {

    fun sendLog(snapshot: PlaybackSnapshot) {
        val playback = snapshot.playback
        if (shouldLog(playback.state)) {
            playbackLog.sendLog(snapshot)
        }
        lastState = playback.state
    }

    private fun shouldLog(state: PlaybackState) =
        state !== PlaybackState.SKIPPED || lastState !== PlaybackState.COMPLETED

    fun clear() {
        lastState = null
    }

    companion object {
        /**
         * Held in the companion, so every sender shares it, and clear() on any one of them resets
         * it for all.
         */
        private var lastState: PlaybackState? = null
    }
}
