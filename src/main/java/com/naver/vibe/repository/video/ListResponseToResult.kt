/*
 * Stateless RxJava mapping function that unwraps a VideoListResponse: apply calls extractResult,
 * which returns the response's result field as is, possibly null.
 */
package com.naver.vibe.repository.video

import com.naver.vibe.network.api.response.VideoListResponse
import com.naver.vibe.network.api.response.VideoListResult
import io.reactivex.functions.Function

internal object ListResponseToResult : Function<VideoListResponse, VideoListResult> {

    override fun apply(response: VideoListResponse): VideoListResult? = extractResult(response)

    fun extractResult(response: VideoListResponse): VideoListResult? = response.result
}
