/*
 * Shows a network error toast and returns false when the playlist validator returns 500 for the
 * item. Any other result passes.
 */
package com.naver.vibe.playback

import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.playlist.PlaylistItemValidator
import com.naver.vibe.util.VibeToastHelper

object PlaybackControllerValidator {
    @JvmStatic
    fun checkNetworkConnectivity(playableItem: PlaylistItem?): Boolean {
        // 500: network error result of the validator
        if (PlaylistItemValidator.validate(playableItem) == 500) {
            VibeToastHelper.showNetworkErrorMessage()
            return false
        }

        return true
    }
}
