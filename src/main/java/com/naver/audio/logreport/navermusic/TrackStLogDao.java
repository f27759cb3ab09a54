/*
 * Room DAO for the stored track streaming logs, keyed by uuid. The read returns at most 100 rows,
 * newest by loggingDate first.
 */
package com.naver.audio.logreport.navermusic;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Data Access Object for the naver_music_track_log table.
 */
@Dao
public interface TrackStLogDao {

    /**
     * A row with the same uuid is overwritten, so saving an agent's state again replaces it in
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TrackStLogEntity entity);

    /**
     * Matches on uuid and returns the number of rows removed, 0 when none matched.
     */
    @Delete
    int delete(TrackStLogEntity entity);

    /**
     * Returns how many rows changed; a row that is not stored is not added.
     */
    @Update
    int update(TrackStLogEntity entity);

    /**
     * The newest 100 rows first.
     */
    @Query("SELECT * FROM " + TrackStLogEntity.TABLE_NAME + " ORDER BY loggingDate DESC LIMIT 100")
    List<TrackStLogEntity> getEntities();
}
