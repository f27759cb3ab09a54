/*
 * Implements the moment/track DAO. insert binds both keys and writes inside a transaction.
 * getCount binds its two arguments when called and returns a Single that runs the count query on
 * each subscription.
 */
package com.naver.vibe.database.temporary;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlyThisMomentDao_Impl implements RecentlyThisMomentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecentlyThisMomentEntity;

  public RecentlyThisMomentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentlyThisMomentEntity = new EntityInsertionAdapter<RecentlyThisMomentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE together with the composite key lets an existing pair be inserted again,
        // leaving a single row.
        return "INSERT OR REPLACE INTO `recently_this_moment`(`id`,`track_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyThisMomentEntity value) {
        // A null would reach a NOT NULL column that has no default value, and SQLite then aborts
        // the insert instead of replacing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTrackId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrackId());
        }
      }
    };
  }

  @Override
  public void insert(RecentlyThisMomentEntity recentlyThisMomentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentlyThisMomentEntity.insert(recentlyThisMomentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> getCount(String momentId, String trackId) {
    final String _sql = "SELECT COUNT(1) FROM recently_this_moment WHERE id = ? AND track_id = ? ";
    // Both arguments are bound now. A null binds NULL, and id = NULL is never true, so the count
    // is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (momentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, momentId);
    }
    if (trackId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, trackId);
    }
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT with no GROUP BY always returns exactly one non-null row, so this query returns
          // 1 for a stored pair and 0 otherwise, and the empty-result exception is not reached.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the Callable is garbage collected, so every
        // subscription until then reuses the same bound arguments.
        _statement.release();
      }
    });
  }
}
