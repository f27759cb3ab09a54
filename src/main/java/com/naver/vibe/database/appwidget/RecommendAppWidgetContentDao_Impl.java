/*
 * Implements the content DAO with hand-bound SQL over the recommend_appwidget_content table.
 * insertAll and deleteAll each run in their own transaction and reuse an insert adapter and a
 * shared delete statement built in the constructor. getSortedEntities maps every row back to an
 * entity, converting insert_date through DateTypeConverter. The column order in the insert query
 * must match the bind indexes.
 */
package com.naver.vibe.database.appwidget;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.naver.vibe.database.DateTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class RecommendAppWidgetContentDao_Impl implements RecommendAppWidgetContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecommendAppWidgetContentEntity> __insertionAdapterOfRecommendAppWidgetContentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecommendAppWidgetContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendAppWidgetContentEntity = new EntityInsertionAdapter<RecommendAppWidgetContentEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR FAIL makes a duplicate content_id throw. Because insertAll then never marks
        // its transaction successful, none of the batch is kept.
        return "INSERT OR FAIL INTO `recommend_appwidget_content`(`content_id`,`display_priority`,`title`,`recommend_play_action_kind`,`insert_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendAppWidgetContentEntity value) {
        // Null strings are bound as SQL NULL; for content_id and recommend_play_action_kind, which
        // are declared NOT NULL, that makes the insert fail.
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        // display_priority is a primitive int, so it is always bound as a number.
        stmt.bindLong(2, value.getDisplayPriority());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getRecommendPlayActionKind() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecommendPlayActionKind());
        }
        final Long _tmp;
        // The Date is stored as epoch milliseconds, or as NULL when absent.
        _tmp = DateTypeConverter.toTimestamp(value.getInsertDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    // A single compiled DELETE is shared across calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recommend_appwidget_content";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<RecommendAppWidgetContentEntity> entities) {
    // Refuses to run inside a suspending transaction; the blocking transaction here makes the
    // whole list insert atomically.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendAppWidgetContentEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _result = 0;
    __db.beginTransaction();
    try {
      // Gives the number of rows removed, which is 0 for a table that was already empty.
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RecommendAppWidgetContentEntity> getSortedEntities() {
    final String _sql = "SELECT * FROM recommend_appwidget_content ORDER BY display_priority ASC";
    // 0 bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once by name, so the table's column order does not matter,
      // and a missing column throws.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfDisplayPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "display_priority");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRecommendPlayActionKind = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend_play_action_kind");
      final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<RecommendAppWidgetContentEntity> _result = new ArrayList<RecommendAppWidgetContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecommendAppWidgetContentEntity _item;
        _item = new RecommendAppWidgetContentEntity();
        final String _tmpContentId;
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final int _tmpDisplayPriority;
        _tmpDisplayPriority = _cursor.getInt(_cursorIndexOfDisplayPriority);
        _item.setDisplayPriority(_tmpDisplayPriority);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpRecommendPlayActionKind;
        _tmpRecommendPlayActionKind = _cursor.getString(_cursorIndexOfRecommendPlayActionKind);
        _item.setRecommendPlayActionKind(_tmpRecommendPlayActionKind);
        final Date _tmpInsertDate;
        final Long _tmp;
        // insert_date is nullable, so a NULL column is checked first; otherwise getLong would turn
        // it into an epoch-zero Date instead of null.
        if (_cursor.isNull(_cursorIndexOfInsertDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfInsertDate);
        }
        _tmpInsertDate = DateTypeConverter.toDate(_tmp);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
