/*
 * Logs each time vocal removal is turned on or off, attaching the current playback snapshot to the
 * log.
 */
package com.naver.vibe.playback.effects

import com.naver.audio.SoriPlayerManager
import com.naver.vibe.playback.LineMessageFactory
import com.naver.vibe.vlog.VibeLogger

class VocalRemoveEffectEnabledLogger {
    fun sendLog(enabled: Boolean) {
        val playbackSnapshot = SoriPlayerManager.INSTANCE.playbackSnapshot

        VibeLogger.send(
                LineMessageFactory.create(playbackSnapshot, VocalOffLogTypeFactory(enabled))
        )
    }

    private class VocalOffLogTypeFactory(private val enabled: Boolean) : LineMessageFactory.LogTypeFactory {
        /**
         * The subtype records the new state, and the type is always karaoke.
         */
        override fun createLogSubType(): String = if (enabled) "vocaloff_on" else "vocaloff_off"

        override fun createLogType(): String = "karaoke"
    }
}
