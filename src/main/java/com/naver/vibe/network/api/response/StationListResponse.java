/*
 * Maps a station list reply: a total count, plus stations read from any one of three keys, so one
 * class parses replies that use any of these names. If more than one key appears, the last one
 * read wins.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Station;

import java.util.List;

public class StationListResponse extends JsonResponseWrapper<StationListResponse.Result> {

    public static class Result {

        @SerializedName("stationTotalCount")
        private int stationTotalCount;

        @SerializedName(value = "stationList", alternate = {"thisMomentStationList", "djStationList"})
        private List<Station> stationList;

        public int getStationTotalCount() {
            return stationTotalCount;
        }

        public List<Station> getStationList() {
            return stationList;
        }
    }
}
