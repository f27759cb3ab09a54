/*
 * Stateless RxJava mapping function that builds a CountableList of videos from a VideoListResult,
 * pairing its video list with its total count through CountableList.create; apply only calls
 * toCountableList.
 */
package com.naver.vibe.repository.video

import com.naver.vibe.network.api.response.VideoListResult
import com.naver.vibe.repository.model.Video
import com.naver.vibe.repository.model.item.CountableList
import io.reactivex.functions.Function

internal object ResultToCountableVideos : Function<VideoListResult, CountableList<Video>> {

    override fun apply(result: VideoListResult): CountableList<Video>? = toCountableList(result)

    fun toCountableList(result: VideoListResult): CountableList<Video>? {
        return CountableList.create<Video>(result.videos, result.videoTotalCount)
    }
}
