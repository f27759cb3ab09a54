/*
 * Response that wraps the chart home data, which Gson reads from the charthome key into Result.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.ChartHome;

public class ChartHomeResponse extends JsonResponseWrapper<ChartHomeResponse.Result> {
    public static class Result {
        @SerializedName("charthome")
        private ChartHome chartHome;

        public ChartHome getChartHome() {
            return chartHome;
        }
    }
}
