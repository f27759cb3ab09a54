/*
 * Row copied from a service-side EventRecord, plus the owning event's uuid and a queueing flag.
 * The key (eventId, uuid) lets one event hold many records, told apart by their own uuid. eventId
 * references naver_music_event_log.uuid, so a record can be stored only under an event row with
 * that uuid.
 */
package com.naver.audio.logreport.navermusic;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;

import com.naver.audio.service.audioplatform.EventRecord;

/**
 * One event record of an event log, keyed by the log's uuid (eventId) and the record's own key.
 * isQueueing tells whether the record was still waiting to be sent. Deleting the event log deletes
 * its records.
 */
@Entity(tableName = EventRecordLogEntity.TABLE_NAME,
        primaryKeys = {"eventId", "uuid"},
        foreignKeys = @ForeignKey(entity = EventLogEntity.class,
                parentColumns = "uuid",
                childColumns = "eventId",
                onDelete = ForeignKey.CASCADE))
public class EventRecordLogEntity {

    public static final String TABLE_NAME = "naver_music_event_record_log";

    // Holds the parent event's uuid; both the foreign key and EventLogTuple's relation join on
    // this column.
    @NonNull
    @ColumnInfo(name = "eventId")
    private String eventId;

    // Tells records apart within one event; the same value may appear again under a different
    // eventId.
    @NonNull
    @ColumnInfo(name = "uuid")
    private String uuid;

    // Set from the constructor argument; EventRecord supplies no such value.
    @ColumnInfo(name = "isQueueing")
    private boolean isQueueing;

    @ColumnInfo(name = "sq")
    private int sq;

    @ColumnInfo(name = "t")
    private String t;

    // Stored as given with no check against EventType names. EventLogUtils.isEndState does its
    // name comparison on EventRecord.getE, not on this entity.
    @ColumnInfo(name = "e")
    private String e;

    @ColumnInfo(name = "ct")
    private float ct;

    // No-argument constructor that Room uses for rows read from the table.
    public EventRecordLogEntity() {
    }

    // Ignored by Room. The record must not be null, because four of its values are read here.
    @Ignore
    public EventRecordLogEntity(@NonNull String eventId, @NonNull String uuid, boolean isQueueing, EventRecord record) {
        this.eventId = eventId;
        this.uuid = uuid;
        this.isQueueing = isQueueing;
        this.sq = record.getSq();
        this.t = record.getT();
        this.e = record.getE();
        this.ct = record.getCt();
    }

    @NonNull
    public String getEventId() {
        return eventId;
    }

    public void setEventId(@NonNull String eventId) {
        this.eventId = eventId;
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public void setUuid(@NonNull String uuid) {
        this.uuid = uuid;
    }

    public boolean isQueueing() {
        return isQueueing;
    }

    public void setQueueing(boolean queueing) {
        isQueueing = queueing;
    }

    public int getSq() {
        return sq;
    }

    public void setSq(int sq) {
        this.sq = sq;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public float getCt() {
        return ct;
    }

    public void setCt(float ct) {
        this.ct = ct;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints every field, both key parts included, with strings quoted, so a null t shows as
        // t='null'.
        return "EventRecordLogEntity{" +
                "eventId='" + eventId + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isQueueing=" + isQueueing +
                ", sq=" + sq +
                ", t='" + t + '\'' +
                ", e='" + e + '\'' +
                ", ct=" + ct +
                '}';
    }
}
