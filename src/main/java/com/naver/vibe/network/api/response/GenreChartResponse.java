/*
 * Gson model whose wrapped result carries a single Chart, read from the "chart" key and left null
 * when that key is absent.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Chart;

public class GenreChartResponse extends JsonResponseWrapper<GenreChartResponse.Result> {

    public static class Result {

        @SerializedName("chart")
        private Chart chart;

        public Chart getChart() {
            return chart;
        }

    }

}
