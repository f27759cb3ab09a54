/*
 * Takes the chart out of a genre chart result; ChartRepositoryImpl applies it right after
 * GenreResultMapper.
 */
package com.naver.vibe.repository.chart

import com.naver.vibe.network.api.response.GenreChartResponse
import com.naver.vibe.repository.model.Chart
import io.reactivex.functions.Function

object ChartMapper : Function<GenreChartResponse.Result, Chart> {
    override fun apply(t: GenreChartResponse.Result): Chart {
        return t.chart
    }
}
