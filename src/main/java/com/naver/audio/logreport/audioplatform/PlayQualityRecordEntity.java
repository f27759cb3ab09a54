/*
 * Row copied from a service-side PlayQualityRecord. The composite key (uuid, q) allows one row per
 * quality in each log, so a second record of the same log with the same q meets the DAO's conflict
 * strategy. Because uuid is also the foreign key, the parent log row with that uuid has to be
 * stored for the record to be accepted.
 */
package com.naver.audio.logreport.audioplatform;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;

import com.naver.audio.service.audioplatform.PlayQualityRecord;

/**
 * One quality record of a play quality log, keyed by the log's uuid and the quality. Deleting the
 * log deletes its records.
 */
@Entity(tableName = PlayQualityRecordEntity.TABLE_NAME,
        primaryKeys = {"uuid", "q"},
        foreignKeys = @ForeignKey(entity = PlayQualityLogEntity.class,
                parentColumns = "uuid",
                childColumns = "uuid",
                onDelete = ForeignKey.CASCADE))
public class PlayQualityRecordEntity {

    // Used by the @Entity annotation so that the table name is written in one place.
    public static final String TABLE_NAME = "play_quality_record_log";

    // Holds the parent log's uuid; this column is both the first key part and the foreign key
    // column.
    @NonNull
    @ColumnInfo(name = "uuid")
    private String uuid;

    // Comes from the constructor argument, not from the record.
    @ColumnInfo(name = "target_id")
    private long targetId;

    /**
     * 음질
     */
    @NonNull
    @ColumnInfo(name = "q")
    private String q;

    @ColumnInfo(name = "qit")
    private String qit;

    @ColumnInfo(name = "bt")
    private String bt;

    @ColumnInfo(name = "bc")
    private String bc;

    @ColumnInfo(name = "wt")
    private String wt;

    @ColumnInfo(name = "sp")
    private String sp;

    // No-argument constructor that Room uses to build rows it reads; it then fills the fields
    // through the setters.
    public PlayQualityRecordEntity() {
    }

    // @Ignore keeps Room from using this constructor. The record must not be null, because it is
    // dereferenced for all six copied values.
    @Ignore
    public PlayQualityRecordEntity(String uuid, long targetId, PlayQualityRecord record) {
        this.uuid = uuid;
        this.targetId = targetId;
        this.q = record.getQ();
        this.qit = record.getQit();
        this.bt = record.getBt();
        this.bc = record.getBc();
        this.wt = record.getWt();
        this.sp = record.getSp();
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public void setUuid(@NonNull String uuid) {
        this.uuid = uuid;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    @NonNull
    public String getQ() {
        return q;
    }

    public void setQ(@NonNull String q) {
        this.q = q;
    }

    public String getQit() {
        return qit;
    }

    public void setQit(String qit) {
        this.qit = qit;
    }

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getWt() {
        return wt;
    }

    public void setWt(String wt) {
        this.wt = wt;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }
}
