/*
 * A check that returns a boolean result or throws TrackException.
 */
package com.naver.vibe.playback

import com.naver.vibe.playback.exception.TrackException

interface TrackItemValidator {
    @Throws(TrackException::class)
    fun validate(): Boolean
}
