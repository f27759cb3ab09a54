/*
 * Declares access to the moment/track table: insert a pair, replacing an identical one, and count
 * the rows matching a pair, which the composite key limits to 0 or 1.
 */
package com.naver.vibe.database.temporary;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

@Dao
public interface RecentlyThisMomentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentlyThisMomentEntity recentlyThisMomentEntity);

    @Query("SELECT COUNT(1) FROM recently_this_moment WHERE id = :momentId AND track_id = :trackId ")
    Single<Integer> getCount(String momentId, String trackId);
}
