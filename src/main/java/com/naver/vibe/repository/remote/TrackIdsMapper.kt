/*
 * Pulls the track id list out of an autoplay response's result for the next stage.
 */
package com.naver.vibe.repository.remote

import com.naver.vibe.network.api.response.AutoPlayResponse

import io.reactivex.functions.Function

internal object TrackIdsMapper : Function<AutoPlayResponse, List<String>> {

    override fun apply(response: AutoPlayResponse): List<String> {
        return response.result.trackIds
    }
}
