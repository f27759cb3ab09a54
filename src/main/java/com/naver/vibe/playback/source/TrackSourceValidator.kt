/*
 * Contract for a source check that returns pass or fail, or throws TrackException.
 */
package com.naver.vibe.playback.source

import com.naver.vibe.playback.exception.TrackException

interface TrackSourceValidator {
    @Throws(TrackException::class)
    fun validate(): Boolean
}
