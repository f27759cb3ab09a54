/*
 * Request body for an AI DJ station with station id, type and count; Gson writes the fields as
 * station_id, station_type and count, and there are no setters to change them after construction.
 */
package com.naver.vibe.playback.aidj;

import com.google.gson.annotations.SerializedName;

public class LineMusicAiDjBody {


    @SerializedName("station_id")
    private String stationId;

    @SerializedName("station_type")
    private String stationType;

    @SerializedName("count")
    private int count;

    public LineMusicAiDjBody(String stationId, String stationType, int count) {
        this.stationId = stationId;
        this.stationType = stationType;
        this.count = count;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationType() {
        return stationType;
    }

    public int getCount() {
        return count;
    }
}
