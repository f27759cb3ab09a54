/*
 * Maps one row of recently_search_keyword. id stays 0 until SQLite assigns it on insert, and
 * keyword may be null.
 */
package com.naver.vibe.database.temporary;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "recently_search_keyword")
public class RecentlySearchKeywordEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "keyword")
    private String keyword;

    /**
     * Package-private, so code outside this package cannot construct one; fields are filled
     * through the setters.
     */
    RecentlySearchKeywordEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
