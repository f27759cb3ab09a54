/*
 * Ties a station to a transaction id string; getTracks reads the station's track list directly and
 * so needs a non-null station.
 */
package com.naver.vibe.repository.model;

import java.util.List;

public class StationTransaction {

    private String stationTxId;
    private Station station;

    public StationTransaction(String stationTxId, Station station) {
        this.stationTxId = stationTxId;
        this.station = station;
    }

    public String getStationTxId() {
        return stationTxId;
    }

    public Station getStation() {
        return station;
    }

    public List<Track> getTracks() { return station.tracks; }
}
