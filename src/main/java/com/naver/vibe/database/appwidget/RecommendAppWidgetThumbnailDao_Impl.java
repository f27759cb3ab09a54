/*
 * Implements the thumbnail DAO on a Room database with plain SQL against the
 * recommend_appwidget_thumbnail table. Inserts bind each entity's content id, thumbnail and
 * priority into one insert statement. Deletes reuse one shared DELETE statement. Reads map each
 * cursor row to a new entity. Each write opens its own transaction, which nests inside the
 * repository's outer transaction, so a whole replace commits or rolls back together.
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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RecommendAppWidgetThumbnailDao_Impl implements RecommendAppWidgetThumbnailDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<RecommendAppWidgetThumbnailEntity> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public RecommendAppWidgetThumbnailDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<RecommendAppWidgetThumbnailEntity>(database) {
      @Override
      public String createQuery() {
        // OR FAIL makes a constraint violation raise an error for that row. insertAll then skips
        // setTransactionSuccessful, so the batch rolls back.
        return "INSERT OR FAIL INTO `recommend_appwidget_thumbnail`(`content_id`,`thumbnail`,`display_priority`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecommendAppWidgetThumbnailEntity entity) {
        // Null strings are bound as SQL NULL, because bindString cannot take null.
        if (entity.getContentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getContentId());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getThumbnail());
        }
        // The int priority is always bound, widened to long.
        statement.bindLong(3, entity.getDisplayPriority());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recommend_appwidget_thumbnail";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<RecommendAppWidgetThumbnailEntity> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter runs the insert once per entity, in list order. An exception here skips the
      // success mark, and endTransaction then rolls back.
      insertionAdapter.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The result is the number of rows deleted, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<RecommendAppWidgetThumbnailEntity> getSortedEntities() {
    final String _sql = "SELECT * FROM recommend_appwidget_thumbnail ORDER BY display_priority ASC";
    // The query has no bind arguments, so it is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // before any row is read.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfDisplayPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "display_priority");
      final List<RecommendAppWidgetThumbnailEntity> _result = new ArrayList<RecommendAppWidgetThumbnailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecommendAppWidgetThumbnailEntity _item;
        _item = new RecommendAppWidgetThumbnailEntity();
        final String _tmpContentId;
        // getString returns null for a NULL column, so null content ids or thumbnails read back as
        // null.
        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final int _tmpDisplayPriority;
        _tmpDisplayPriority = _cursor.getInt(_cursorIndexOfDisplayPriority);
        _item.setDisplayPriority(_tmpDisplayPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
