/*
 * Serves chart data from the network. Each call builds a new ChartService client and runs the
 * request on the IO scheduler. Results are delivered on the Android main thread, after the chart
 * mappers unwrap the response to the model.
 */
package com.naver.vibe.repository.chart

import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.service.ChartService
import com.naver.vibe.repository.model.Chart
import com.naver.vibe.repository.model.ChartHome
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChartRepositoryImpl : ChartRepository {

    override fun getChartHome(): Single<ChartHome> {
        // The mapper runs after observeOn, so unwrapping to ChartHome happens on the main thread.
        return ApiClientHelper.createApiClientByService(ChartService::class.java)
                .getChartHome() // 차트 정보
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ChartHomeMapper)
    }

    /**
     * subscribeOn and observeOn are applied to whichever branch the when picks, so every data
     * source gets the same threading.
     */
    override fun getChart(option: ChartRequestOption): Single<Chart> {
        return when (option.dataSource) {
            // For data source 0, the genre chart is fetched by requestId and unwrapped twice:
            // first the response to its result, then the result to the Chart.
            0 -> {
                ApiClientHelper.createApiClientByService(ChartService::class.java)
                        .getGenreChart(option.requestId) // 조회된 차트 정보
                        .map(GenreResultMapper)
                        .map(ChartMapper)
            }
            else -> Single.never<Chart>() // TODO other dataSource
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
