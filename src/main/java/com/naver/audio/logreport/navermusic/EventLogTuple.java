/*
 * Room fills this holder for EventLogDao.getEntities: the event row's own columns go into entity,
 * and the matching record rows into recordEntities; the DAO's @Transaction makes both reads see
 * the same data.
 */
package com.naver.audio.logreport.navermusic;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * One naver_music_event_log row with the naver_music_event_record_log rows whose eventId is its
 * uuid.
 */
public class EventLogTuple {

    @Embedded
    private EventLogEntity entity;

    /**
     * Room loads these with a second query after the event rows, so an event without records gets
     * an empty list.
     */
    @Relation(parentColumn = "uuid", entityColumn = "eventId", entity = EventRecordLogEntity.class)
    private List<EventRecordLogEntity> recordEntities;

    public EventLogEntity getEntity() {
        return entity;
    }

    public void setEntity(EventLogEntity entity) {
        this.entity = entity;
    }

    public List<EventRecordLogEntity> getRecordEntities() {
        return recordEntities;
    }

    public void setRecordEntities(List<EventRecordLogEntity> recordEntities) {
        this.recordEntities = recordEntities;
    }
}
