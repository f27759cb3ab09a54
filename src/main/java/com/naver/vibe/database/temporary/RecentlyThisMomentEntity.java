/*
 * Maps one row of recently_this_moment, whose primary key is the pair id and track_id, so two
 * entities with the same pair address the same row. Both fields are @NonNull to match the NOT NULL
 * columns.
 */
package com.naver.vibe.database.temporary;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "recently_this_moment", primaryKeys = {"id", "track_id"})
public class RecentlyThisMomentEntity {

    @ColumnInfo(name = "id")
    @NonNull
    private String id;

    @ColumnInfo(name = "track_id")
    @NonNull
    private String trackId;

    // Package-private, so code outside this package cannot construct one; the repository's insert
    // builds it from two strings.
    RecentlyThisMomentEntity(@NonNull String id, @NonNull String trackId) {
        this.id = id;
        this.trackId = trackId;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getTrackId() {
        return trackId;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setTrackId(@NonNull String trackId) {
        this.trackId = trackId;
    }
}
