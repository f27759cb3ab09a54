/*
 * Implements the banner DAO on a RoomDatabase. Inserts run through a prepared insertion adapter
 * inside a transaction. The lookup binds its two arguments once and returns a Maybe that runs the
 * query on each subscription. It maps at most one row back to an entity, using DateTypeConverter
 * for the dates.
 */
package com.naver.vibe.database.temporary;

import android.database.Cursor;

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

public final class AppPopupBannerDao_Impl implements AppPopupBannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppPopupBannerEntity> __insertionAdapterOfAppPopupBannerEntity;

  public AppPopupBannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a second insert with the same id overwrites the earlier row, so
    // re-adding a banner replaces its expiry date.
    this.__insertionAdapterOfAppPopupBannerEntity = new EntityInsertionAdapter<AppPopupBannerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `app_popup_banner`(`id`,`expired_date`,`insert_date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppPopupBannerEntity value) {
        stmt.bindLong(1, value.getId());
        // A date that converts to null is bound as SQL NULL. Rows with a NULL expiry never match
        // the lookup, since NULL > ? is not true in SQLite.
        final Long _tmp;
        _tmp = DateTypeConverter.toTimestamp(value.getExpiredDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.toTimestamp(value.getInsertDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insert(AppPopupBannerEntity entity) {
    // endTransaction in finally rolls the insert back if setTransactionSuccessful was not reached,
    // for example when the adapter throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppPopupBannerEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<AppPopupBannerEntity> getBanner(int id, long currentTime) {
    // currentTime is compared directly with the stored expired_date values, so it must be in the
    // unit that DateTypeConverter.toTimestamp produces.
    final String _sql = "SELECT * FROM app_popup_banner WHERE id = ? AND expired_date > ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    // The statement is bound once here and reused by every subscription. It goes back to Room's
    // query pool only when this callable is finalized.
    return Maybe.fromCallable(new Callable<AppPopupBannerEntity>() {
      @Override
      public AppPopupBannerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_date");
          final int _cursorIndexOfInsertDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insert_date");
          final AppPopupBannerEntity _result;
          // id is the primary key, so at most one row matches. With no match the callable returns
          // null and the Maybe completes without a value.
          if(_cursor.moveToFirst()) {
            _result = new AppPopupBannerEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpExpiredDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpiredDate);
            }
            _tmpExpiredDate = DateTypeConverter.toDate(_tmp);
            _result.setExpiredDate(_tmpExpiredDate);
            final Date _tmpInsertDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInsertDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfInsertDate);
            }
            _tmpInsertDate = DateTypeConverter.toDate(_tmp_1);
            _result.setInsertDate(_tmpInsertDate);
          } else {
            _result = null;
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
