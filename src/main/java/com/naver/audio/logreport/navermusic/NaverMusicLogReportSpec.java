/*
 * Holds one track's log-report settings. The Builder takes the three required values in its
 * constructor and the optional ones through chained setters, and build copies them into final
 * fields, so later Builder calls never change a spec already built. No value is checked: null
 * passed for a required argument is kept as null. One Builder can build several specs.
 */
package com.naver.audio.logreport.navermusic;

import com.naver.playback.logreport.LogReportSpec;

/**
 * Immutable values for one track's streaming and event logs, built through Builder. The track,
 * device type and device id are required; the other fields left unset stay null or false.
 */
public class NaverMusicLogReportSpec extends LogReportSpec {

    /**
     * Set only from the Builder's constructor arguments.
     */
    private final String trackId;
    private final String deviceType;
    private final String deviceId;
    /**
     * Optional; stays null unless its Builder setter was called.
     */
    private final String userId;
    private final String logToken;
    private final String logInfo;
    /**
     * false unless setIsLogFailStop(true) was called on the Builder.
     */
    private final boolean isLogFailStop;
    private final String playHistoryGroupId;

    /**
     * Private, so specs come only from Builder.build; each field is copied once here.
     */
    private NaverMusicLogReportSpec(final Builder builder) {
        this.trackId = builder.trackId;
        this.deviceType = builder.deviceType;
        this.deviceId = builder.deviceId;
        this.userId = builder.userId;
        this.logToken = builder.logToken;
        this.logInfo = builder.logInfo;
        this.isLogFailStop = builder.isLogFailStop;
        this.playHistoryGroupId = builder.playHistoryGroupId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getLogToken() {
        return logToken;
    }

    public String getLogInfo() {
        return logInfo;
    }

    public boolean isLogFailStop() {
        return isLogFailStop;
    }

    public String getPlayHistoryGroupId() {
        return playHistoryGroupId;
    }

    /**
     * Lists all eight fields, with string values quoted, so an unset userId prints as
     * userId='null'.
     */
    @Override
    public String toString() {
        return "NaverMusicLogReportSpec{" +
                "trackId='" + trackId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", userId='" + userId + '\'' +
                ", logToken='" + logToken + '\'' +
                ", logInfo='" + logInfo + '\'' +
                ", isLogFailStop=" + isLogFailStop +
                ", playHistoryGroupId='" + playHistoryGroupId + '\'' +
                '}';
    }

    /**
     * Mutable collector for a spec; each setter changes this builder and returns it for chaining.
     */
    public static class Builder {
        private final String trackId;
        private final String deviceType;
        private final String deviceId;
        private String userId;
        private String logToken;
        private String logInfo;
        private boolean isLogFailStop;
        private String playHistoryGroupId;

        /**
         * The required values are final, so they cannot change after the builder is created.
         */
        public Builder(String trackId, String deviceType, String deviceId) {
            this.trackId = trackId;
            this.deviceType = deviceType;
            this.deviceId = deviceId;
        }

        /**
         * Calling a setter again overwrites the earlier value, so the last call wins.
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setLogToken(String logToken) {
            this.logToken = logToken;
            return this;
        }

        public Builder setLogInfo(String logInfo) {
            this.logInfo = logInfo;
            return this;
        }

        public Builder setIsLogFailStop(boolean isLogFailStop) {
            this.isLogFailStop = isLogFailStop;
            return this;
        }

        public Builder setPlayHistoryGroupId(String playHistoryGroupId) {
            this.playHistoryGroupId = playHistoryGroupId;
            return this;
        }

        /**
         * Returns a new spec on each call, holding the builder's values as they are at that
         * moment.
         */
        public NaverMusicLogReportSpec build() {
            return new NaverMusicLogReportSpec(this);
        }
    }
}
