/*
 * Implements lyric storage on a Room database with three statements: an insert that replaces a
 * conflicting row, a delete keyed on track_id, and a select by track_id. Writes run synchronously
 * on the calling thread, each inside its own transaction. The lookup is deferred until the
 * returned Maybe is subscribed. Booleans are stored as 0 or 1 and dates as epoch milliseconds
 * through DateTypeConverter, and reading reverses both conversions.
 */
package com.naver.vibe.database.download;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.naver.vibe.database.DateTypeConverter;

import io.reactivex.Maybe;

import java.util.Date;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadLyricsDao_Impl implements DownloadLyricsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadLyricsEntity> __insertionAdapterOfDownloadLyricsEntity;

  private final EntityDeletionOrUpdateAdapter<DownloadLyricsEntity> __deletionAdapterOfDownloadLyricsEntity;

  public DownloadLyricsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that saving lyrics which conflict with an existing row overwrites
    // that row instead of failing.
    this.__insertionAdapterOfDownloadLyricsEntity = new EntityInsertionAdapter<DownloadLyricsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `download_lyrics`(`track_id`,`is_sync_lyrics`,`lyric`,`insert_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadLyricsEntity value) {
        if (value.getTrackId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackId());
        }
        final int _tmp;
        _tmp = value.isSyncLyric() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getLyric() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLyric());
        }

        final Long _tmpTimestamp;
        // A null insertDate gives a null timestamp and stores NULL.
        _tmpTimestamp = DateTypeConverter.toTimestamp(value.getInsertDate());
        if (_tmpTimestamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmpTimestamp);
        }
      }
    };
    // Only track_id is bound, so every other field of the entity passed to delete is ignored.
    this.__deletionAdapterOfDownloadLyricsEntity = new EntityDeletionOrUpdateAdapter<DownloadLyricsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `download_lyrics` WHERE `track_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadLyricsEntity value) {
        if (value.getTrackId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackId());
        }
      }
    };
  }

  @Override
  public void insert(DownloadLyricsEntity entity) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only because setTransactionSuccessful runs before endTransaction; an
    // exception skips that call and the transaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadLyricsEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DownloadLyricsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this entity; if no row has that track_id, nothing changes.
      __deletionAdapterOfDownloadLyricsEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<DownloadLyricsEntity> getEntity(String trackId) {
    final String _sql = "SELECT * FROM download_lyrics WHERE track_id = ?";
    // Borrows a pooled statement with one bind slot. The trackId is bound now, but the query
    // itself runs on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    return Maybe.fromCallable(new Callable<DownloadLyricsEntity>() {
      @Override
      public DownloadLyricsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indices are resolved by name, and a missing column throws instead of reading
          // the wrong column.
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfIsSyncLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_lyrics");
          final int _cursorIndexOfLyric = CursorUtil.getColumnIndexOrThrow(_cursor, "lyric");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          final DownloadLyricsEntity _result;
          // Only the first row is read. With no row the callable returns null, which
          // Maybe.fromCallable turns into an empty completion.
          if(_cursor.moveToFirst()) {
            _result = new DownloadLyricsEntity();
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _result.setTrackId(_tmpTrackId);
            final boolean _tmpSyncLyric;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSyncLyrics);
            _tmpSyncLyric = _tmp != 0;
            _result.setSyncLyric(_tmpSyncLyric);
            final String _tmpLyric;
            _tmpLyric = _cursor.getString(_cursorIndexOfLyric);
            _result.setLyric(_tmpLyric);
            final Date _tmpInsertDate;
            final Long _tmpTimestamp;
            // The NULL check matters because getLong reads NULL as 0; this way a missing date
            // reaches DateTypeConverter as null.
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _tmpInsertDate = DateTypeConverter.toDate(_tmpTimestamp);
            _result.setInsertDate(_tmpInsertDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when reading a column throws.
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
