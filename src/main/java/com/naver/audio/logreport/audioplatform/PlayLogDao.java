/*
 * Room DAO for the stored play log rows. Writes are matched on the entity's primary key, and the
 * list read returns at most 100 rows.
 */
package com.naver.audio.logreport.audioplatform;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Data Access Object for the play_log table.
 */
@Dao
public interface PlayLogDao {

    /**
     * A stored row with the same primary key is overwritten, so saving the same entity again works
     * as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PlayLogEntity playLogEntity);

    /**
     * Returns how many rows were removed, which is 0 when no row has the entity's key.
     */
    @Delete
    int delete(PlayLogEntity playLogEntity);

    /**
     * Returns how many rows changed; it never adds a row that is not already stored.
     */
    @Update
    int update(PlayLogEntity playLogEntity);

    /**
     * The newest 100 rows first.
     */
    @Query("SELECT * FROM " + PlayLogEntity.TABLE_NAME + " ORDER BY created_date DESC LIMIT 100")
    List<PlayLogEntity> getEntities();
}
