/*
 * Declares chart reads as RxJava Singles: the chart home, and one chart picked by a request
 * option.
 */
package com.naver.vibe.repository.chart

import com.naver.vibe.repository.model.Chart
import com.naver.vibe.repository.model.ChartHome
import io.reactivex.Single

interface ChartRepository {
    fun getChartHome(): Single<ChartHome>
    fun getChart(option: ChartRequestOption): Single<Chart>
}
