/*
 * Defines the Room-mapped row of the event log table, keyed by a required uuid. Its date is stored
 * as a Long through DateConverter in the DAO. It also holds two in-memory record lists that are
 * not persisted. Their getters return an empty list instead of null, and getEventRecords combines
 * them into one list. As a LogReportEntity, it reports the log type number and target id that the
 * reporting code reads.
 */
package com.naver.audio.logreport.navermusic;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.naver.playback.logreport.LogReportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@Entity(tableName = EventLogEntity.TABLE_NAME)
public class EventLogEntity implements LogReportEntity {

    public static final String TABLE_NAME = "naver_music_event_log";

    /**
     * The primary key is also the value that child records carry in eventId, and it is the key
     * that deletes and conflict checks use.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    private String uuid;

    @ColumnInfo(name = "target_id")
    private long targetId;

    @ColumnInfo(name = "transactionId")
    private String transactionId;

    @ColumnInfo(name = "trackId")
    private String trackId;

    @ColumnInfo(name = "audioId")
    private String audioId;

    @ColumnInfo(name = "staLogInfo")
    private String staLogInfo;

    @ColumnInfo(name = "playHistoryGroupId")
    private String playHistoryGroupId;

    /**
     * position and duration are floats; the DAO writes them with bindDouble and reads them back
     * with getFloat.
     */
    @ColumnInfo(name = "position")
    private float position;

    @ColumnInfo(name = "duration")
    private float duration;

    @ColumnInfo(name = "cookie")
    private String cookie;

    /**
     * 재생 기록 생성일자
     */
    @ColumnInfo(name = "loggingDate")
    private Date loggingDate;

    @Ignore
    private List<EventRecordLogEntity> queuingRecords;

    @Ignore
    private List<EventRecordLogEntity> sentRecords;

    @ColumnInfo(name = "stg")
    private String stg;

    public EventLogEntity(@NonNull String uuid) {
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

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getStaLogInfo() {
        return staLogInfo;
    }

    public void setStaLogInfo(String staLogInfo) {
        this.staLogInfo = staLogInfo;
    }

    public String getPlayHistoryGroupId() {
        return playHistoryGroupId;
    }

    public void setPlayHistoryGroupId(String playHistoryGroupId) {
        this.playHistoryGroupId = playHistoryGroupId;
    }

    public float getPosition() {
        return position;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public Date getLoggingDate() {
        return loggingDate;
    }

    public void setLoggingDate(Date loggingDate) {
        this.loggingDate = loggingDate;
    }

    public List<EventRecordLogEntity> getQueuingRecords() {
        // Returns the stored list itself when one is set, so changes through it affect this
        // entity; when none is set, it returns an immutable empty list.
        return queuingRecords == null ? Collections.emptyList() : queuingRecords;
    }

    public void setQueuingRecords(List<EventRecordLogEntity> queueingRecords) {
        this.queuingRecords = queueingRecords;
    }

    public List<EventRecordLogEntity> getSentRecords() {
        return sentRecords == null ? Collections.emptyList() : sentRecords;
    }

    public void setSentRecords(List<EventRecordLogEntity> sentRecords) {
        this.sentRecords = sentRecords;
    }

    /**
     * Builds a new list each call, with queuing records first and sent records after; changing it
     * leaves the two stored lists untouched.
     */
    public List<EventRecordLogEntity> getEventRecords() {
        List<EventRecordLogEntity> eventRecords = new ArrayList<>();
        eventRecords.addAll(getQueuingRecords());
        eventRecords.addAll(getSentRecords());
        return eventRecords;
    }

    public void setStg(String stg) {
        this.stg = stg;
    }

    public String getStg() {
        return stg;
    }

    @NonNull
    @Override
    public String toString() {
        return "EventLogEntity{" +
                "uuid='" + uuid + '\'' +
                ", targetId=" + targetId +
                ", transactionId='" + transactionId + '\'' +
                ", trackId='" + trackId + '\'' +
                ", audioId='" + audioId + '\'' +
                ", staLogInfo='" + staLogInfo + '\'' +
                ", playHistoryGroupId='" + playHistoryGroupId + '\'' +
                ", position=" + position +
                ", duration=" + duration +
                ", cookie='" + cookie + '\'' +
                ", loggingDate=" + loggingDate +
                ", queuingRecords=" + queuingRecords +
                ", sentRecords=" + sentRecords +
                ", stg='" + stg + '\'' +
                '}';
    }

    @Override
    public int getLogType() {
        // Returns the fixed value 1004 for every instance.
        return 1004;
    }
}
