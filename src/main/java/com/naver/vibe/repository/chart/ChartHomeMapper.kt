/*
 * Unwraps a chart home response to its result's chartHome, which is the model that
 * ChartRepositoryImpl.getChartHome emits.
 */
package com.naver.vibe.repository.chart

import com.naver.vibe.network.api.response.ChartHomeResponse
import com.naver.vibe.repository.model.ChartHome
import io.reactivex.functions.Function

object ChartHomeMapper : Function<ChartHomeResponse, ChartHome> {
    override fun apply(t: ChartHomeResponse): ChartHome {
        return t.result.chartHome
    }
}
