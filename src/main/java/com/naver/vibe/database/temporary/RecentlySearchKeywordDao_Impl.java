/*
 * Implements the keyword DAO on the shared RoomDatabase. A reusable insertion adapter writes
 * entities, a pooled shared statement deletes every row, and getEntities wraps a cursor read in a
 * Maybe that queries only when subscribed. Each write runs in its own transaction and first
 * asserts it is not inside a suspending transaction.
 */
package com.naver.vibe.database.temporary;

import android.database.Cursor;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlySearchKeywordDao_Impl implements RecentlySearchKeywordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecentlySearchKeywordEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentlySearchKeywordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentlySearchKeywordEntity = new EntityInsertionAdapter<RecentlySearchKeywordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id. An
        // entity from the mapper with id 0 gets a fresh row, while an entity with id 5 replaces
        // row 5.
        return "INSERT OR REPLACE INTO `recently_search_keyword`(`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlySearchKeywordEntity value) {
        stmt.bindLong(1, value.getId());
        // keyword is a nullable column, so a null keyword is bound as NULL.
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recently_search_keyword";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<RecentlySearchKeywordEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every entity is stored or none is;
      // an empty list commits no rows.
      __insertionAdapterOfRecentlySearchKeywordEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement comes from a shared pool and is released in finally, so later callers can
    // reuse it even when the delete throws.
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
  public Maybe<List<RecentlySearchKeywordEntity>> getEntities() {
    final String _sql = "SELECT * FROM recently_search_keyword ORDER BY id DESC LIMIT 10";
    // The query has no bind arguments; it is released only in the Callable's finalize, so it stays
    // usable across repeated subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<RecentlySearchKeywordEntity>>() {
      @Override
      public List<RecentlySearchKeywordEntity> call() throws Exception {
        // The query runs on whichever thread subscribes, and runs again on each subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up once by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          // The list is never null, so the Maybe always emits success: an empty table gives an
          // empty list, not an empty completion.
          final List<RecentlySearchKeywordEntity> _result = new ArrayList<RecentlySearchKeywordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentlySearchKeywordEntity _item;
            _item = new RecentlySearchKeywordEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _item.setKeyword(_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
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
