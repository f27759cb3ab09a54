/*
 * Reports whether a track can stream, and shows an error toast when it cannot.
 */
package com.naver.vibe.util

import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.repository.model.Track
import kotlin.jvm.JvmStatic

/**
 * 재생 가능한 트랙의 여부를 판단한다.
 */
object PlayableTrackValidator {
    /**
     * Returns isStreaming unchanged. The toast is only a side effect, so callers can use this
     * directly in conditions.
     */
    @JvmStatic
    fun isPlayable(track: Track): Boolean = track.isStreaming.also { isPlayable ->
        if (!isPlayable) VibeToastHelper.show(
            AppResources.getStringWithAppName(R.string.msg_error_not_playable_track)
        )
    }
}
