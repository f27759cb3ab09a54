/*
 * Response whose Result holds a single Chart from the chart JSON key; this Result has no validate
 * check.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Chart;

public class ChartResponse extends JsonResponseWrapper<ChartResponse.Result> {
    public static class Result {
        @SerializedName("chart")
        private Chart chart;

        public Chart getChart() {
            return chart;
        }
    }
}
