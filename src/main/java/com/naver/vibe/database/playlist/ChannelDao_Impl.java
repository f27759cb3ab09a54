/*
 * Implements the channel table operations on top of Room and SQLite through one shared
 * RoomDatabase. The constructor prepares four statement holders: an insert adapter, an update
 * adapter and two reusable delete statements. Each write first asserts it is not inside a
 * suspending transaction, then runs in its own transaction that is ended in a finally block; an
 * exception skips setTransactionSuccessful, so the transaction is rolled back. Reads are wrapped
 * in a Maybe, so the query only runs when that Maybe is subscribed.
 */
package com.naver.vibe.database.playlist;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelDao_Impl implements ChannelDao {
    private final RoomDatabase __db;
    /**
     * Used by insertAll; binds one entity per executed INSERT.
     */
    private final EntityInsertionAdapter __insertionAdapterOfChannelEntity;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfChannelEntity;
    /**
     * Shared across calls: each use acquires the compiled statement and must release it
     * afterwards.
     */
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public ChannelDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing
                // row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `channel`(`channel_id`,`channel_index`,`source_id`,`source_title`,`transaction_id`,`modified`) VALUES (?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ChannelEntity channelEntity) {
                // Placeholders are numbered from 1 in the column order of the query. Each nullable
                // string goes through bindNull, so a missing value is stored as SQL NULL.
                if (channelEntity.getChannelId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, channelEntity.getChannelId());
                }
                supportSQLiteStatement.bindLong(2, channelEntity.getChannelIndex());
                if (channelEntity.getSourceId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, channelEntity.getSourceId());
                }
                if (channelEntity.getSourceTitle() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, channelEntity.getSourceTitle());
                }
                if (channelEntity.getTransactionId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, channelEntity.getTransactionId());
                }
                // The boolean is stored as the integer 1 or 0; getEntities reads any nonzero value
                // back as true.
                supportSQLiteStatement.bindLong(6, channelEntity.isModified() ? 1L : 0L);
            }
        };
        this.__updateAdapterOfChannelEntity = new EntityDeletionOrUpdateAdapter<ChannelEntity>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Seven placeholders: six SET values followed by the WHERE key. With OR REPLACE,
                // another row that conflicts with the new values is removed instead of the update
                // failing.
                return "UPDATE OR REPLACE `channel` SET `channel_id` = ?,`channel_index` = ?,`source_id` = ?,`source_title` = ?,`transaction_id` = ?,`modified` = ? WHERE `channel_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ChannelEntity channelEntity) {
                if (channelEntity.getChannelId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, channelEntity.getChannelId());
                }
                supportSQLiteStatement.bindLong(2, channelEntity.getChannelIndex());
                if (channelEntity.getSourceId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, channelEntity.getSourceId());
                }
                if (channelEntity.getSourceTitle() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, channelEntity.getSourceTitle());
                }
                if (channelEntity.getTransactionId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, channelEntity.getTransactionId());
                }
                supportSQLiteStatement.bindLong(6, channelEntity.isModified() ? 1L : 0L);
                // Placeholder 7 repeats the entity's own id, so only the row with that id is
                // changed. If no row has that id, nothing is written.
                if (channelEntity.getChannelId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, channelEntity.getChannelId());
                }
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM channel WHERE channel_id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM channel";
            }
        };
    }

    @Override // com.naver.vibe.database.playlist.ChannelDao
    public void insertAll(List<ChannelEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every entity in the list is written inside this one transaction, so a failure
            // partway through stores none of them.
            this.__insertionAdapterOfChannelEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.naver.vibe.database.playlist.ChannelDao
    public void update(ChannelEntity channelEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the UPDATE for this single entity, keyed by its channel id.
            this.__updateAdapterOfChannelEntity.handle(channelEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.naver.vibe.database.playlist.ChannelDao
    public int deleteByChannelId(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByIdStatement.acquire();
        // A null id binds NULL, and in SQL "channel_id = NULL" matches no row, so nothing is
        // deleted and 0 is returned.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            // Returns the number of rows removed: 0 when the id is absent.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // The statement is released after the transaction ends, and inside finally, so it goes
            // back for reuse even when the delete throws.
            this.deleteByIdStatement.release(acquire);
        }
    }

    @Override // com.naver.vibe.database.playlist.ChannelDao
    public int deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.__db.beginTransaction();
        try {
            // Returns how many rows the table held before it was emptied; 0 for an empty table.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override // com.naver.vibe.database.playlist.ChannelDao
    public Maybe<List<ChannelEntity>> getEntities() {
        // The query takes no arguments and is acquired once, when getEntities is called, not once
        // per subscription. Rows come back sorted by channel_index, which puts them back in the
        // order toEntityList numbered them.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM channel ORDER BY channel_index ASC", 0);
        // fromCallable defers the query until subscription and runs it on the thread the
        // subscriber chooses. The callable always returns a list, so an empty table yields an
        // empty list rather than an empty Maybe.
        return Maybe.fromCallable(new Callable<List<ChannelEntity>>() {
            @Override // java.lang.Object
            protected void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public List<ChannelEntity> call() throws Exception {
                Cursor query = DBUtil.query(ChannelDao_Impl.this.__db, acquire, false);
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws instead of reading wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "channel_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "channel_index");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "source_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "source_title");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "transaction_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "modified");
                    // Presized to the cursor's row count so the list does not grow while rows are
                    // added.
                    ArrayList<ChannelEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        ChannelEntity channelEntity = new ChannelEntity();
                        channelEntity.setChannelId(query.getString(columnIndexOrThrow));
                        channelEntity.setChannelIndex(query.getInt(columnIndexOrThrow2));
                        channelEntity.setSourceId(query.getString(columnIndexOrThrow3));
                        channelEntity.setSourceTitle(query.getString(columnIndexOrThrow4));
                        channelEntity.setTransactionId(query.getString(columnIndexOrThrow5));
                        channelEntity.setModified(query.getInt(columnIndexOrThrow6) != 0);
                        arrayList.add(channelEntity);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if reading a row throws.
                    query.close();
                }
            }
        });
    }
}
