/*
 * Holds an immutable set of optional request fields, built through the nested Builder;
 * SocketRecordTask passes it into the header packet of each search.
 */
package com.naver.naveraudio.musicsearch;

/**
 * Optional parameters sent along with a {@link MusicSearcher} search request.
 */
public class OptionalParams {
    private final String userId;
    private final String mid;
    private final String longitude;
    private final String latitude;
    private final String altitude;

    /**
     * Private, so instances come only from Builder.build; any field never set stays null.
     */
    private OptionalParams(String userId, String mid, String longitude, String latitude, String altitude) {
        this.userId = userId;
        this.mid = mid;
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
    }

    public String getUserId() {
        return userId;
    }

    public String getMid() {
        return mid;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getAltitude() {
        return altitude;
    }

    /**
     * Each add method overwrites its field and returns the same builder for chaining. build may be
     * called more than once, and each call gives a new object with the values set so far.
     */
    public static class Builder {
        private String userId;
        private String mid;
        private String longitude;
        private String latitude;
        private String altitude;

        public Builder addUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder addMid(String mid) {
            this.mid = mid;
            return this;
        }

        public Builder addLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder addLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder addAltitude(String altitude) {
            this.altitude = altitude;
            return this;
        }

        public OptionalParams build() {
            return new OptionalParams(userId, mid, longitude, latitude, altitude);
        }
    }
}
