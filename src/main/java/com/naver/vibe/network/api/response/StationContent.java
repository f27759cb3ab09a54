/*
 * Holds one typed block of stations in a station-content reply. Gson fills stationList from
 * whichever of its three accepted keys appears; if several appear in one object, the last one read
 * wins.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Station;

import java.util.List;

public class StationContent {

    @SerializedName("contentType")
    private String contentType;

    @SerializedName(value = "stationList", alternate = {"djStationList", "thisMomentStationList"})
    private List<Station> stationList;

    public String getContentType() {
        return contentType;
    }

    public List<Station> getStationList() {
        return stationList;
    }
}
