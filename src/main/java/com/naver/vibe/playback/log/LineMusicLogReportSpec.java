/*
 * Immutable description of one track-stream log, built with the nested Builder and read back
 * through getters. The spec copies every Builder field once, when build is called, so later
 * Builder changes do not affect specs already built. Fields left unset stay null, false or zero,
 * e.g. a spec built with only setTrackId("7") has sourceType 0 and isLogFailStop false.
 */
package com.naver.vibe.playback.log;

import com.naver.playback.logreport.LogReportSpec;

public class LineMusicLogReportSpec extends LogReportSpec {

    private final String trackId;
    private final String deviceType;
    private final String deviceId;
    private final String userId;
    private final String logToken;
    private final String logInfo;
    /**
     * Taken from the Builder's logFailStop and exposed through isLogFailStop.
     */
    private final boolean isLogFailStop;
    private final String playHistoryGroupId;
    /**
     * Held as a plain int; the Builder accepts any value.
     */
    private final int sourceType;

    private LineMusicLogReportSpec(final Builder builder) {
        this.trackId = builder.trackId;
        this.deviceType = builder.deviceType;
        this.deviceId = builder.deviceId;
        this.userId = builder.userId;
        this.logToken = builder.logToken;
        this.logInfo = builder.logInfo;
        this.isLogFailStop = builder.logFailStop;
        this.playHistoryGroupId = builder.playHistoryGroupId;
        this.sourceType = builder.sourceType;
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

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Includes every field; strings that were never set appear as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "LineMusicLogReportSpec{" +
                "trackId='" + trackId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", userId='" + userId + '\'' +
                ", logToken='" + logToken + '\'' +
                ", logInfo='" + logInfo + '\'' +
                ", isLogFailStop=" + isLogFailStop +
                ", playHistoryGroupId='" + playHistoryGroupId + '\'' +
                ", sourceType=" + sourceType +
                '}';
    }

    /**
     * Mutable; each setter returns the same Builder so calls can be chained, and one Builder can
     * build several specs, each holding the values present at its build call.
     */
    public static class Builder {
        private String trackId;
        private String deviceType;
        private String deviceId;
        private String userId;
        private String logToken;
        private String logInfo;
        private boolean logFailStop;
        private String playHistoryGroupId;
        private int sourceType;

        public Builder setTrackId(String trackId) {
            this.trackId = trackId;
            return this;
        }

        public Builder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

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

        public Builder setLogFailStop(boolean logFailStop) {
            this.logFailStop = logFailStop;
            return this;
        }

        public Builder setPlayHistoryGroupId(String playHistoryGroupId) {
            this.playHistoryGroupId = playHistoryGroupId;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        /**
         * Each call creates a new spec from the current values; no field is checked, so a spec
         * without ids can still be built.
         */
        public LineMusicLogReportSpec build() {
            return new LineMusicLogReportSpec(this);
        }
    }
}
