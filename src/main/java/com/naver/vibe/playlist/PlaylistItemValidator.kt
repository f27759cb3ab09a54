/*
 * Checks whether a playlist item can be played now: a null item gives Cause.EMPTY, a remote-type
 * item while the device is offline gives Cause.NETWORK_ERROR, and anything else gives Cause.NONE.
 */
package com.naver.vibe.playlist

import com.naver.vibe.VibeApplication
import com.naver.vibe.network.utils.NetworkStateMonitor
import kotlin.jvm.JvmStatic

object PlaylistItemValidator {
    @Cause
    @JvmStatic
    fun validate(playlistItem: PlaylistItem?): Int {
        playlistItem ?: return Cause.EMPTY
        return if (ContentType.isRemoteType(playlistItem.contentType) &&
            !NetworkStateMonitor.Utils.isConnected(VibeApplication.getContext())
        ) {
            Cause.NETWORK_ERROR
        } else Cause.NONE
    }
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Cause {
        companion object {
            const val NONE = 200
            const val EMPTY = 404
            const val NETWORK_ERROR = 500
        }
    }
}
