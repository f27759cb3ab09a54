/*
 * Builds a paged video search request from a VideoRequestOption. The response is reshaped into a
 * CountableList in two map steps, ListResponseToResult and then ResultToCountableVideos.
 */
package com.naver.vibe.repository.video

import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.param.SearchParameter
import com.naver.vibe.network.api.request.service.SearchService
import com.naver.vibe.repository.model.Video
import com.naver.vibe.repository.model.item.CountableList
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Videos from the server: data source 0 searches for the text in requestId. Any other source
 * fails the Single; LineVideoRepository serves 1 before it gets here.
 */
class VideoRepositoryImpl : VideoRepository {

    override fun getCountableVideos(option: VideoRequestOption): Single<CountableList<Video>> {
        // The error branch also passes through subscribeOn and observeOn, so an unknown source
        // fails on the main thread like a network error would.
        return when (option.dataSource) {
            0 -> ApiClientHelper.createApiClientByService(SearchService::class.java)
                .getVideoList(SearchParameter.newInstance().apply {
                    // requestId serves as the search text. With the defaults, a data source 0
                    // option asks for the first 100 matches, starting at 1.
                    query = option.requestId
                    start = option.startIndex
                    display = option.displayCount
                })
                .map(ListResponseToResult)
                .map(ResultToCountableVideos)
            else -> Single.error(IllegalArgumentException("No video source ${option.dataSource}"))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
