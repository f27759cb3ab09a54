/*
 * Query parameters for station requests, created through newInstance with LIMIT preset to
 * STATION_LIMIT (10).
 */
package com.naver.vibe.network.api.request.param;

public class StationParameter extends RestApiParameter {

    public static final int STATION_LIMIT = 10;

    /**
     * Kept in a field rather than put into the parameter map, so setStationTxId adds no query key.
     */
    private String stationTxId;

    public static StationParameter newInstance() {
        StationParameter parameter = new StationParameter();
        parameter.setLimit(STATION_LIMIT);
        return parameter;
    }

    public void setLimit(int limit) {
        put(RestApiParameterKey.LIMIT, limit);
    }

    public String getStationTxId() {
        return stationTxId;
    }

    public void setStationTxId(String stationTxId) {
        this.stationTxId = stationTxId;
    }

    @Override
    public boolean validate() {
        return true;
    }
}
