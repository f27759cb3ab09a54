package com.naver.audio.logreport.audioplatform;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

/**
 * Data Access Object for play_quality_log and its records in play_quality_record_log.
 */
@Dao
public interface PlayQualityLogDao {

    /**
     * Keeps a stored row with the same key; the log and its records are written together.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(PlayQualityLogEntity entity, List<PlayQualityRecordEntity> recordEntities);

    /**
     * Overwrites stored rows with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void replace(PlayQualityLogEntity entity, List<PlayQualityRecordEntity> recordEntity);

    /**
     * The records go with the log through the foreign key's cascade.
     */
    @Delete
    int delete(PlayQualityLogEntity logInfo);

    /**
     * The newest 100 logs first, each with its records.
     */
    @Transaction
    @Query("SELECT * FROM " + PlayQualityLogEntity.TABLE_NAME + " ORDER BY created_date DESC LIMIT 100")
    List<PlayQualityLogTuple> getEntities();
}
