/*
 * Maps a station-content list reply whose result carries a total count and a list of
 * StationContent blocks, each with its own type and stations. The count is taken as sent and is
 * not checked against the list size.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationContentListResponse extends JsonResponseWrapper<StationContentListResponse.Result> {

    public static class Result {

        @SerializedName("stationContentTotalCount")
        private int stationContentTotalCount;

        @SerializedName("stationContentList")
        private List<StationContent> stationContentList;

        public int getStationContentTotalCount() {
            return stationContentTotalCount;
        }

        public List<StationContent> getStationContentList() {
            return stationContentList;
        }
    }
}
