package com.naver.audio.logreport.navermusic;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

/**
 * Data Access Object for naver_music_event_log and its records in naver_music_event_record_log.
 */
@Dao
public interface EventLogDao {

    /**
     * Keeps stored rows with the same keys; the event and its records are written together.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(EventLogEntity entity, List<EventRecordLogEntity> eventRecordLogEntities);

    /**
     * Overwrites stored rows with the same keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replace(EventLogEntity entity, List<EventRecordLogEntity> eventRecordLogEntities);

    /**
     * The records go with the event through the foreign key's cascade.
     */
    @Delete
    int delete(EventLogEntity entity);

    /**
     * The newest 100 events first, each with its records.
     */
    @Transaction
    @Query("SELECT * FROM " + EventLogEntity.TABLE_NAME + " ORDER BY loggingDate DESC LIMIT 100")
    List<EventLogTuple> getEntities();
}
