/*
 * Unwraps the result section of a genre chart response, the step before ChartMapper extracts the
 * chart.
 */
package com.naver.vibe.repository.chart

import com.naver.vibe.network.api.response.GenreChartResponse
import io.reactivex.functions.Function

object GenreResultMapper : Function<GenreChartResponse, GenreChartResponse.Result> {
    override fun apply(t: GenreChartResponse): GenreChartResponse.Result {
        return t.result
    }
}
