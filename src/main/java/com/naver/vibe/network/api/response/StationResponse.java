/*
 * Maps a single-station reply: the wrapper's result holds one Station under the "station" key, or
 * null when that key is absent.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Station;

public class StationResponse extends JsonResponseWrapper<StationResponse.Result> {

    public static class Result {

        @SerializedName("station")
        private Station station;

        public Station getStation() {
            return station;
        }
    }
}
