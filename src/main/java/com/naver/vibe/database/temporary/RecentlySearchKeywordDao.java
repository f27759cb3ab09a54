/*
 * Declares access to the keyword table: a bulk insert that replaces rows with the same key, a
 * delete of every row, and a read of the ten rows with the highest ids as a Maybe.
 */
package com.naver.vibe.database.temporary;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface RecentlySearchKeywordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<RecentlySearchKeywordEntity> entities);

    @Query("DELETE FROM recently_search_keyword")
    void deleteAll();

    @Query("SELECT * FROM recently_search_keyword ORDER BY id DESC LIMIT 10")
    Maybe<List<RecentlySearchKeywordEntity>> getEntities();
}
