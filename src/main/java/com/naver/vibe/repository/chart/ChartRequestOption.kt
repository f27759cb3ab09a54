package com.naver.vibe.repository.chart

import com.naver.vibe.repository.RequestOption

/**
 * Which chart to load: dataSource 0 is the chart of the genre whose code is requestId (see
 * ChartRepositoryImpl).
 */
data class ChartRequestOption(
    val dataSource: Int = -1,
    val requestId: String? = null
) : RequestOption {

    class Builder internal constructor(private var option: ChartRequestOption) {
        fun setDataSource(dataSource: Int) = apply { option = option.copy(dataSource = dataSource) }

        fun setRequestId(requestId: String?) = apply { option = option.copy(requestId = requestId) }

        fun build() = option
    }

    companion object {
        @JvmStatic
        fun builder() = Builder(ChartRequestOption())
    }
}
