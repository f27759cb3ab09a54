package com.naver.vibe.repository.video

import com.naver.vibe.repository.model.Video
import com.naver.vibe.repository.model.item.CountableList
import io.reactivex.Single

interface VideoRepository {

    /**
     * One page of videos with the total the server reports for the whole list.
     */
    fun getCountableVideos(option: VideoRequestOption): Single<CountableList<Video>>
}
