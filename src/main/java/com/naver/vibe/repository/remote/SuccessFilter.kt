/*
 * Lets a response pass only when its status is exactly SUCCESS. Any other status throws, which
 * fails the stream instead of silently filtering the response out.
 */
package com.naver.vibe.repository.remote

import com.naver.vibe.network.api.response.AutoPlayResponse
import com.naver.vibe.playback.PlaybackNotPlayableException

import io.reactivex.functions.Predicate

internal object SuccessFilter : Predicate<AutoPlayResponse> {

    override fun test(response: AutoPlayResponse): Boolean {
        if ("SUCCESS" != response.result.status) {
            throw PlaybackNotPlayableException()
        }
        return true
    }
}
