/*
 * Response whose Result exposes the album chart from the chart JSON key, both through getChart and
 * through the ApiResponse getResult.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.AlbumChart;

public class ChartAlbumListResponse extends JsonResponseWrapper<ChartAlbumListResponse.Result> {
    public static class Result implements ApiResponse<AlbumChart> {
        @SerializedName("chart")
        private AlbumChart mChart;

        public AlbumChart getChart() {
            return mChart;
        }

        @Override
        public AlbumChart getResult() {
            return mChart;
        }

        @Override
        public boolean validate() {
            // Passes only when the chart key was present and non-null.
            return mChart != null;
        }
    }
}
