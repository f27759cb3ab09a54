/*
 * Maps channel type integers to one shared controller each. The map is built once, on first use of
 * the object, and the default controller is the fallback.
 */
package com.naver.vibe.playback

import androidx.collection.SparseArrayCompat
import com.naver.vibe.playlist.Channel

object PlaybackControllerManager {
    private val controllers: SparseArrayCompat<PlaybackController> = SparseArrayCompat()
    private val defaultController: PlaybackDefaultController = PlaybackDefaultController()

    // Keyed by channel type
    init {
        controllers.append(0, defaultController)
        controllers.append(2, PlaybackStationController())
        controllers.append(8, PlaybackAutoplayController())
        controllers.append(4, PlaybackAiDjController())
    }

    /**
     * Any type without an entry, for example 1, gets the default controller instead of null.
     */
    @JvmStatic
    fun getController(@Channel.Type channelType: Int): PlaybackController =
        controllers.get(channelType, defaultController)
}
