/*
 * Room DAO for lm_track_st_log: it writes one LineMusicTrackStLogEntity at a time and reads the
 * rows of one source type.
 */
package com.naver.vibe.playback.log;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.naver.vibe.playback.PlaybackLogSourceType;

import java.util.List;

/**
 * Data Access Object for the lm_track_st_log table.
 */
@Dao
public interface LineMusicTrackStLogDao {

    /**
     * REPLACE means a row whose uuid already exists is overwritten instead of causing a conflict
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LineMusicTrackStLogEntity entity);

    /**
     * Update and delete match rows by the uuid primary key and return how many rows changed, 0
     * when none matched.
     */
    @Update()
    int update(LineMusicTrackStLogEntity entity);

    @Delete
    int delete(LineMusicTrackStLogEntity entity);

    /**
     * Returns the newest 100 rows of one source type.
     */
    @Query("SELECT * FROM lm_track_st_log WHERE sourceType = :sourceType ORDER BY loggingDate DESC LIMIT 100")
    List<LineMusicTrackStLogEntity> getEntities(PlaybackLogSourceType sourceType);

}
