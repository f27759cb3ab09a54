/*
 * Wraps another VideoRepository: a request with dataSource 1 fetches the today service's featured
 * videos and maps the response through ListResponseToResult and then ResultToCountableVideos into
 * a CountableList, while every other request goes to the wrapped repository. Either way the Single
 * subscribes on the IO scheduler and delivers on the Android main thread.
 */
package com.naver.vibe.repository.video

import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.service.TodayService
import com.naver.vibe.repository.model.Video
import com.naver.vibe.repository.model.item.CountableList
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LineVideoRepository(
    private val videoRepository: VideoRepository
) : VideoRepository {

    override fun getCountableVideos(option: VideoRequestOption): Single<CountableList<Video>> {
        val source = when (option.dataSource) {
            // Data source 1 is served by the featured videos of the today service
            1 -> {
                val todayService = ApiClientHelper.createApiClientByService(
                    TodayService::class.java)
                todayService.getFeaturedVideos()
                    .map(ListResponseToResult)
                    .map(ResultToCountableVideos)
            }
            else -> videoRepository.getCountableVideos(option)
        }

        // These schedulers apply after the branch is chosen, so results from the wrapped
        // repository are also delivered on the main thread.
        return source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
