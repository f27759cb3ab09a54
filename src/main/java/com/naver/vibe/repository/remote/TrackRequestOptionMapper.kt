/*
 * Builds a track request option from the single joined string of track ids produced by the reduce
 * step in AutoplayRepository.
 */
package com.naver.vibe.repository.remote

import com.naver.vibe.repository.track.TrackRequestOption
import com.naver.vibe.repository.track.TrackRequestOptionProvider

import io.reactivex.functions.Function

internal object TrackRequestOptionMapper : Function<String, TrackRequestOption> {

    override fun apply(trackIds: String): TrackRequestOption {
        return TrackRequestOptionProvider.fromTrackIds(trackIds).build()
    }
}
