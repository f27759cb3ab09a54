/*
 * Room entity keyed by uuid that holds one track's streaming log state. It stores the identity
 * values a spec carries (track, device, user, token, info, fail-stop flag), the position values
 * recordPos and duration, a loggingDate that TrackStLogDao sorts by, a flag and a cookie. As a
 * LogReportEntity it reports its targetId and a fixed log type. toString hides the cookie's value.
 */
package com.naver.audio.logreport.navermusic;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.naver.playback.logreport.LogReportEntity;

import java.util.Date;

/**
 * One row of naver_music_track_log: the stored state of a TrackStLogReportAgent.
 */
@Entity(tableName = TrackStLogEntity.TABLE_NAME)
public class TrackStLogEntity implements LogReportEntity {

    public static final String TABLE_NAME = "naver_music_track_log";

    /**
     * Primary key; it has to be non-null and is set only through the constructor or setUuid.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    private String uuid;

    /**
     * Returned by getTargetId for LogReportEntity; it is 0 until setTargetId is called.
     */
    @ColumnInfo(name = "target_id")
    private long targetId;

    @ColumnInfo(name = "trackId")
    private String trackId;

    @ColumnInfo(name = "deviceType")
    private String deviceType;

    @ColumnInfo(name = "deviceId")
    private String deviceId;

    @ColumnInfo(name = "userId")
    private String userId;

    /**
     * TrackStLogDao reads with ORDER BY loggingDate DESC. SQLite sorts NULL lowest, so rows with
     * no date come last and are the first to fall outside the 100-row limit.
     */
    @ColumnInfo(name = "loggingDate")
    private Date loggingDate;

    @ColumnInfo(name = "logToken")
    private String logToken;

    @ColumnInfo(name = "logInfo")
    private String logInfo;

    /**
     * Like duration, it is 0 until set.
     */
    @ColumnInfo(name = "recordPos")
    private long recordPos;

    @ColumnInfo(name = "duration")
    private long duration;

    @ColumnInfo(name = "isNpayPointPlaying")
    private boolean isNpayPointPlaying;

    /**
     * false unless setLogFailStop(true) is called.
     */
    @ColumnInfo(name = "isLogFailStop")
    private boolean isLogFailStop;

    /**
     * toString masks this value, so logs show only whether it is present.
     */
    @ColumnInfo(name = "cookie")
    private String cookie;

    /**
     * The only constructor, so Room builds each row it reads with the uuid column and fills the
     * other fields through setters.
     */
    public TrackStLogEntity(@NonNull String uuid) {
        this.uuid = uuid;
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public void setUuid(@NonNull String uuid) {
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

    public boolean isNpayPointPlaying() {
        return isNpayPointPlaying;
    }

    public void setNpayPointPlaying(boolean npayPointPlaying) {
        isNpayPointPlaying = npayPointPlaying;
    }

    public boolean isLogFailStop() {
        return isLogFailStop;
    }

    public void setLogFailStop(boolean logFailStop) {
        isLogFailStop = logFailStop;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    /**
     * Returns the same constant for every instance of this class.
     */
    @Override
    public int getLogType() {
        // This value belongs to the class, not to a row: there is no field behind it, so it is not
        // stored as a column.
        return 1003;
    }

    @NonNull
    @Override
    public String toString() {
        // For the cookie it prints '****' when one is set and 'null' when it is not. A cookie of
        // "abc" shows as cookie='****', so presence is visible without the value.
        return "TrackStLogEntity{" +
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
                ", isNpayPointPlaying=" + isNpayPointPlaying +
                ", isLogFailStop=" + isLogFailStop +
                ", cookie='" + (cookie != null ? "****" : null) + '\'' +
                '}';
    }
}
