/*
 * Holds one track log record as a mutable bean whose fields match the lm_track_st_log columns one
 * for one. The DAO builds it through the uuid constructor and fills it through setters, and it
 * writes it back through the getters. uuid is the key that update and delete match on. getLogType
 * returns sourceType only when that value equals the code of some PlaybackLogSourceType, and -1
 * otherwise, while getSourceType returns the stored int unchecked.
 */
package com.naver.vibe.playback.log;

import com.naver.playback.logreport.LogReportEntity;
import com.naver.vibe.playback.PlaybackLogSourceType;

import java.util.Date;

public class LineMusicTrackStLogEntity implements LogReportEntity {

    /**
     * Matches the table name written literally in the DAO queries, so the two must change
     * together.
     */
    public static final String TABLE_NAME = "lm_track_st_log";

    /**
     * Row key used by update and delete, which may be null and is then stored as NULL.
     */
    private String uuid;

    /**
     * Primitive fields start at 0 or false and are stored with those values when never set.
     */
    private long targetId;

    private String trackId;
    private String deviceType;
    private String deviceId;
    private String userId;
    private Date loggingDate;
    private String logToken;
    private String logInfo;
    private long recordPos;
    private long duration;
    private boolean logFailStop;
    private String cookie;
    private int sourceType;

    /**
     * The only constructor, so every entity starts with a uuid, null objects and zeroed
     * primitives.
     */
    public LineMusicTrackStLogEntity(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Date getLoggingDate() {
        return loggingDate;
    }

    public void setLoggingDate(Date loggingDate) {
        this.loggingDate = loggingDate;
    }

    public String getLogToken() {
        return logToken;
    }

    public void setLogToken(String logToken) {
        this.logToken = logToken;
    }

    public String getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }

    public long getRecordPos() {
        return recordPos;
    }

    public void setRecordPos(long recordPos) {
        this.recordPos = recordPos;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isLogFailStop() {
        return logFailStop;
    }

    public void setLogFailStop(boolean logFailStop) {
        this.logFailStop = logFailStop;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    /**
     * Scans every PlaybackLogSourceType on each call and returns sourceType unchanged on the first
     * code match. For example, if no constant has code 7, a stored 7 yields -1.
     */
    @Override
    public int getLogType() {
        for (PlaybackLogSourceType t: PlaybackLogSourceType.values()) {
            if (t.getCode() == sourceType) {
                return sourceType;
            }
        }

        return -1;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Returns the raw int as stored, which is what the DAO binds and filters on.
     */
    public int getSourceType() {
        return sourceType;
    }

    @Override
    public String toString() {
        // Prints every field, and null Strings appear as null inside quotes.
        return "LineMusicTrackStLogEntity{" +
                "uuid='" + uuid + '\'' +
                ", targetId=" + targetId +
                ", trackId='" + trackId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", userId='" + userId + '\'' +
                ", loggingDate=" + loggingDate +
                ", logToken='" + logToken + '\'' +
                ", logInfo='" + logInfo + '\'' +
                ", recordPos=" + recordPos +
                ", duration=" + duration +
                ", isLogFailStop=" + logFailStop +
                ", cookie='" + cookie + '\'' +
                ", sourceType=" + sourceType +
                '}';
    }
}
