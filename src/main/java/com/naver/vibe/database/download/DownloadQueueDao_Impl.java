/*
 * Persists the download queue in the download_queue table and reads it back. The constructor
 * builds four statement holders bound to the given database: an insert-or-replace adapter, a
 * delete adapter and an update adapter keyed on source_id and track_id, and a shared
 * delete-everything statement. Each write method runs its statement inside its own transaction, so
 * a failure part way through leaves the table unchanged. getQueueEntities binds its state limit
 * when called but queries lazily, once per subscription, mapping each cursor row column by column
 * into a new DownloadQueueEntity.
 */
package com.naver.vibe.database.download;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.naver.vibe.database.DateTypeConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadQueueDao_Impl implements DownloadQueueDao {
    // Database whose transactions wrap every write below and through which the query callable
    // reads.
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DownloadQueueEntity> __insertionAdapterOfDownloadQueueEntity;
    private final EntityDeletionOrUpdateAdapter<DownloadQueueEntity> __deletionAdapterOfDownloadQueueEntity;
    private final EntityDeletionOrUpdateAdapter<DownloadQueueEntity> __updateAdapterOfDownloadQueueEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public DownloadQueueDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row whose (source_id, track_id) pair already exists is
        // replaced whole rather than rejected, so queuing a track again under the same source
        // overwrites its state and date.
        this.__insertionAdapterOfDownloadQueueEntity = new EntityInsertionAdapter<DownloadQueueEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `download_queue`(`source_id`,`source_type`,`source_title`,`track_id`,`track_title`,`album_id_s`,`album_title`,`artist_id_s`,`artist_name`,`image_url`,`download_state`,`insert_date`,`album_id`,`artist_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadQueueEntity value) {
                // A null string takes the bindNull branch so the column stores SQL NULL.
                if (value.getSourceId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSourceId());
                }
                // Primitive int fields have no null case and are bound directly as longs.
                stmt.bindLong(2, value.getSourceType());
                if (value.getSourceTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSourceTitle());
                }
                if (value.getTrackId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTrackId());
                }
                if (value.getTrackTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTrackTitle());
                }
                if (value.getAlbumId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAlbumId());
                }
                if (value.getAlbumTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAlbumTitle());
                }
                if (value.getArtistId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getArtistId());
                }
                if (value.getArtistName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getArtistName());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getImageUrl());
                }
                stmt.bindLong(11, value.getDownloadState());
                // The date goes through DateTypeConverter to a nullable Long; a null result stores
                // NULL in insert_date, and SQLite sorts NULL first under the ascending ORDER BY in
                // getQueueEntities.
                final Long _tmp = DateTypeConverter.toTimestamp(value.getInsertDate());
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp);
                }
                // The deprecated integer ids fill the album_id and artist_id columns, while the
                // string ids bound at 6 and 8 go to album_id_s and artist_id_s.
                stmt.bindLong(13, value.getLegacyAlbumId());
                stmt.bindLong(14, value.getLegacyArtistId());
            }
        };
        // Deletes by the composite key only; the entity's other fields are ignored. A null id
        // binds NULL, and `= NULL` is never true in SQL, so such an entity deletes nothing.
        this.__deletionAdapterOfDownloadQueueEntity = new EntityDeletionOrUpdateAdapter<DownloadQueueEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `download_queue` WHERE `source_id` = ? AND `track_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadQueueEntity value) {
                if (value.getSourceId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSourceId());
                }
                if (value.getTrackId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTrackId());
                }
            }
        };
        // UPDATE OR IGNORE makes a constraint conflict skip the row instead of failing the
        // statement; when no row has the entity's key, nothing is written and no row is added.
        this.__updateAdapterOfDownloadQueueEntity = new EntityDeletionOrUpdateAdapter<DownloadQueueEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR IGNORE `download_queue` SET `source_id` = ?,`source_type` = ?,`source_title` = ?,`track_id` = ?,`track_title` = ?,`album_id_s` = ?,`album_title` = ?,`artist_id_s` = ?,`artist_name` = ?,`image_url` = ?,`download_state` = ?,`insert_date` = ?,`album_id` = ?,`artist_id` = ? WHERE `source_id` = ? AND `track_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadQueueEntity value) {
                if (value.getSourceId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSourceId());
                }
                stmt.bindLong(2, value.getSourceType());
                if (value.getSourceTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSourceTitle());
                }
                if (value.getTrackId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTrackId());
                }
                if (value.getTrackTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTrackTitle());
                }
                if (value.getAlbumId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAlbumId());
                }
                if (value.getAlbumTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAlbumTitle());
                }
                if (value.getArtistId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getArtistId());
                }
                if (value.getArtistName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getArtistName());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getImageUrl());
                }
                stmt.bindLong(11, value.getDownloadState());
                final Long _tmp = DateTypeConverter.toTimestamp(value.getInsertDate());
                if (_tmp == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp);
                }
                stmt.bindLong(13, value.getLegacyAlbumId());
                stmt.bindLong(14, value.getLegacyArtistId());
                // Indexes 15 and 16 fill the WHERE clause from the same getters as 1 and 4, so the
                // matched row already holds this key and its key columns are rewritten with equal
                // values; an update cannot move a row to another source or track.
                if (value.getSourceId() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSourceId());
                }
                if (value.getTrackId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getTrackId());
                }
            }
        };
        // A single reusable statement; deleteAll acquires it and hands it back.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM download_queue";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<DownloadQueueEntity> queue) {
        // Checks the calling context before a blocking transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity in the list is bound and executed in turn within one transaction; an
            // exception from any of them skips setTransactionSuccessful, so endTransaction rolls
            // back the rows already inserted. An empty list commits an empty transaction.
            __insertionAdapterOfDownloadQueueEntity.insert(queue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(DownloadQueueEntity queue) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's key and runs the DELETE; the affected-row count is
            // discarded, so deleting an absent row is silent.
            __deletionAdapterOfDownloadQueueEntity.handle(queue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DownloadQueueEntity queue) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The updated-row count is dropped, so a caller cannot tell a missing row or an
            // ignored conflict from a real update.
            __updateAdapterOfDownloadQueueEntity.handle(queue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Maybe<List<DownloadQueueEntity>> getQueueEntities(final int state) {
        // Returns rows whose state code is below the argument, oldest insert_date first. For an
        // argument of 3, rows with download_state 0, 1 or 2 match and a row at 3 does not.
        final String _sql = "SELECT * FROM download_queue WHERE download_state < ? ORDER BY insert_date ASC";
        // The pooled query has one argument slot and is bound now, so every subscription reuses
        // this bound value; it is released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, state);
        // Nothing touches the database until subscription; each subscription then reruns the query
        // on the subscriber's thread. The callable never returns null, so the Maybe emits a list,
        // possibly empty, rather than completing without a value.
        return Maybe.fromCallable(new Callable<List<DownloadQueueEntity>>() {
            @Override
            public List<DownloadQueueEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column indexes are resolved by name once before the loop;
                    // getColumnIndexOrThrow throws if a column is absent, which aborts the read
                    // while finally still closes the cursor.
                    final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
                    final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_type");
                    final int _cursorIndexOfSourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "source_title");
                    final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
                    final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
                    final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id_s");
                    final int _cursorIndexOfAlbumTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "album_title");
                    final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id_s");
                    final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
                    final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
                    final int _cursorIndexOfLegacyAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
                    final int _cursorIndexOfLegacyArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
                    // Presized to the row count so the list does not grow while it fills.
                    final List<DownloadQueueEntity> _result = new ArrayList<DownloadQueueEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DownloadQueueEntity _item;
                        _item = new DownloadQueueEntity();
                        final String _tmpSourceId;
                        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
                        _item.setSourceId(_tmpSourceId);
                        final int _tmpSourceType;
                        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
                        _item.setSourceType(_tmpSourceType);
                        final String _tmpSourceTitle;
                        _tmpSourceTitle = _cursor.getString(_cursorIndexOfSourceTitle);
                        _item.setSourceTitle(_tmpSourceTitle);
                        final String _tmpTrackId;
                        _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                        _item.setTrackId(_tmpTrackId);
                        final String _tmpTrackTitle;
                        _tmpTrackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
                        _item.setTrackTitle(_tmpTrackTitle);
                        final String _tmpAlbumId;
                        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                        _item.setAlbumId(_tmpAlbumId);
                        final String _tmpAlbumTitle;
                        _tmpAlbumTitle = _cursor.getString(_cursorIndexOfAlbumTitle);
                        _item.setAlbumTitle(_tmpAlbumTitle);
                        final String _tmpArtistId;
                        _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
                        _item.setArtistId(_tmpArtistId);
                        final String _tmpArtistName;
                        _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
                        _item.setArtistName(_tmpArtistName);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        _item.setImageUrl(_tmpImageUrl);
                        final int _tmpDownloadState;
                        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
                        _item.setDownloadState(_tmpDownloadState);
                        final Date _tmpInsertDate;
                        final Long _tmp;
                        // insert_date is tested for NULL before getLong so a missing date reaches
                        // DateTypeConverter.toDate as null instead of as a number.
                        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfInsertDate);
                        }
                        _tmpInsertDate = DateTypeConverter.toDate(_tmp);
                        _item.setInsertDate(_tmpInsertDate);
                        final int _tmpLegacyAlbumId;
                        // The deprecated integer id columns are read with getInt and passed to the
                        // legacy setters.
                        _tmpLegacyAlbumId = _cursor.getInt(_cursorIndexOfLegacyAlbumId);
                        _item.setLegacyAlbumId(_tmpLegacyAlbumId);
                        final int _tmpLegacyArtistId;
                        _tmpLegacyArtistId = _cursor.getInt(_cursorIndexOfLegacyArtistId);
                        _item.setLegacyArtistId(_tmpLegacyArtistId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released whether mapping succeeds or
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
