/*
 * Result type that Room fills for PlayQualityLogDao.getEntities. The log's columns are embedded,
 * and its records are loaded by a second query joined on uuid.
 */
package com.naver.audio.logreport.audioplatform;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * One play_quality_log row with the play_quality_record_log rows of the same uuid.
 */
public class PlayQualityLogTuple {

    @Embedded
    private PlayQualityLogEntity entity;

    /**
     * Public and without a setter, so Room assigns this field directly.
     */
    @Relation(parentColumn = "uuid", entityColumn = "uuid", entity = PlayQualityRecordEntity.class)
    public List<PlayQualityRecordEntity> recordEntities;

    public PlayQualityLogEntity getEntity() {
        return entity;
    }

    public void setEntity(PlayQualityLogEntity entity) {
        this.entity = entity;
    }

    public List<PlayQualityRecordEntity> getRecordEntities() {
        return recordEntities;
    }
}
