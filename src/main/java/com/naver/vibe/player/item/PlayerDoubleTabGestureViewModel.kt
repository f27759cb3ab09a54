/*
 * Turns double-tap seek requests into playback seeks, but only while the connector reports the
 * seek bar as enabled; otherwise each call returns false without seeking.
 */
package com.naver.vibe.player.item

import androidx.databinding.ObservableBoolean
import com.naver.vibe.playback.VibePlaybackUtils

class PlayerDoubleTabGestureViewModel(private val connector: Connector) {

    interface Connector {
        val seekBarEnabled: ObservableBoolean
    }

    private fun isSeekBarEnabled() = connector.seekBarEnabled.get()

    fun onSeekRewind() = isSeekBarEnabled() && VibePlaybackUtils.seekRewind()

    fun onSeekForward() = isSeekBarEnabled() && VibePlaybackUtils.seekForward()
}
