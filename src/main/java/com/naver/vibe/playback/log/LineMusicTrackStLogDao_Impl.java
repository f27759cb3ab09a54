/*
 * Stores, replaces, removes and reads track log rows in the lm_track_st_log table through Room,
 * mapping each LineMusicTrackStLogEntity field to a column by a fixed bind position. The
 * constructor builds three statement adapters over one shared RoomDatabase. insert, update and
 * delete each run one adapter inside their own transaction, while getEntities runs a filtered
 * query and rebuilds entities column by column. Rows are matched by uuid: insert overwrites a row
 * with the same uuid, and update and delete look it up by that value. Dates are stored as Long
 * values through DateConverter, and the boolean flag is stored as 0 or 1.
 */
package com.naver.vibe.playback.log;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.naver.audio.logreport.DateConverter;
import com.naver.vibe.database.PlaybackLogSourceTypeConverter;
import com.naver.vibe.playback.PlaybackLogSourceType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LineMusicTrackStLogDao_Impl implements LineMusicTrackStLogDao {
  /**
   * Every adapter and query runs against this database, and each write method opens and closes its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding, and is reused for every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLineMusicTrackStLogEntity;

  /**
   * Binds only the uuid, so a delete removes rows by key and ignores every other field of the
   * entity.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLineMusicTrackStLogEntity;

  /**
   * Binds all 14 columns and then the uuid a second time as the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLineMusicTrackStLogEntity;

  public LineMusicTrackStLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineMusicTrackStLogEntity = new EntityInsertionAdapter<LineMusicTrackStLogEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with an existing uuid overwrite the stored row instead
        // of failing. The 14 placeholders must stay in the same order as the bind indexes 1 to 14
        // below.
        return "INSERT OR REPLACE INTO `lm_track_st_log`(`uuid`,`target_id`,`trackId`,`deviceType`,`deviceId`,`userId`,`loggingDate`,`logToken`,`logInfo`,`recordPos`,`duration`,`isLogFailStop`,`cookie`,`sourceType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineMusicTrackStLogEntity value) {
        // Each nullable String is checked first so that a missing value is stored as SQL NULL; the
        // same pattern repeats for every String column.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // targetId is a primitive long, so it is always bound, and an entity that never set it
        // stores 0.
        stmt.bindLong(2, value.getTargetId());
        if (value.getTrackId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackId());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceType());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        final Long _tmp;
        // DateConverter turns the Date into a Long, and a null result is written as NULL rather
        // than as 0.
        _tmp = DateConverter.toTimestamp(value.getLoggingDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getLogToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogToken());
        }
        if (value.getLogInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogInfo());
        }
        // recordPos and duration are primitives and are bound without a null check, storing 0 when
        // never set.
        stmt.bindLong(10, value.getRecordPos());
        stmt.bindLong(11, value.getDuration());
        final int _tmp_1;
        // The flag is written as 1 for true and 0 for false, and getEntities reads any nonzero
        // value back as true.
        _tmp_1 = value.isLogFailStop() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getCookie() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCookie());
        }
        // This is the raw int code held by the entity, and getEntities filters on this column.
        stmt.bindLong(14, value.getSourceType());
      }
    };
    this.__deletionAdapterOfLineMusicTrackStLogEntity = new EntityDeletionOrUpdateAdapter<LineMusicTrackStLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lm_track_st_log` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineMusicTrackStLogEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfLineMusicTrackStLogEntity = new EntityDeletionOrUpdateAdapter<LineMusicTrackStLogEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the uuid in position 15, and the uuid is also rewritten with that
        // same value. If no row has that uuid, nothing changes.
        return "UPDATE OR ABORT `lm_track_st_log` SET `uuid` = ?,`target_id` = ?,`trackId` = ?,`deviceType` = ?,`deviceId` = ?,`userId` = ?,`loggingDate` = ?,`logToken` = ?,`logInfo` = ?,`recordPos` = ?,`duration` = ?,`isLogFailStop` = ?,`cookie` = ?,`sourceType` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineMusicTrackStLogEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getTargetId());
        if (value.getTrackId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackId());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceType());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getLoggingDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getLogToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogToken());
        }
        if (value.getLogInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogInfo());
        }
        stmt.bindLong(10, value.getRecordPos());
        stmt.bindLong(11, value.getDuration());
        final int _tmp_1;
        _tmp_1 = value.isLogFailStop() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getCookie() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCookie());
        }
        stmt.bindLong(14, value.getSourceType());
        // Position 15 is the WHERE key, so the entity's current uuid decides which row is changed.
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
      }
    };
  }

  @Override
  public void insert(LineMusicTrackStLogEntity trackStLogEntity) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back before the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLineMusicTrackStLogEntity.insert(trackStLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(LineMusicTrackStLogEntity trackStLogEntity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE changed, which is 0 when no row has that
      // uuid.
      _total +=__deletionAdapterOfLineMusicTrackStLogEntity.handle(trackStLogEntity);
      __db.setTransactionSuccessful();
      // The count is returned from inside the try block, and the finally block still ends and
      // commits the transaction before the caller receives the value.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(LineMusicTrackStLogEntity trackStLogEntity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows the UPDATE changed, which is 0 when the uuid matches no stored
      // row.
      _total +=__updateAdapterOfLineMusicTrackStLogEntity.handle(trackStLogEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LineMusicTrackStLogEntity> getEntities(PlaybackLogSourceType sourceType) {
    // The query returns at most 100 rows of the given type, newest loggingDate first. With 150
    // stored rows of one type, only the 100 most recent come back.
    final String _sql = "SELECT * FROM lm_track_st_log WHERE sourceType = ? ORDER BY loggingDate DESC LIMIT 100";
    // The query takes one argument slot and is released in the finally block, so it must not be
    // used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum is turned into its int code here, which has to equal the int stored from the
    // entity's sourceType for any row to match.
    _statement.bindLong(_argIndex, PlaybackLogSourceTypeConverter.toSourceType(sourceType));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_id");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLoggingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "loggingDate");
      final int _cursorIndexOfLogToken = CursorUtil.getColumnIndexOrThrow(_cursor, "logToken");
      final int _cursorIndexOfLogInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "logInfo");
      final int _cursorIndexOfRecordPos = CursorUtil.getColumnIndexOrThrow(_cursor, "recordPos");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLogFailStop = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogFailStop");
      final int _cursorIndexOfCookie = CursorUtil.getColumnIndexOrThrow(_cursor, "cookie");
      final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
      final List<LineMusicTrackStLogEntity> _result = new ArrayList<LineMusicTrackStLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineMusicTrackStLogEntity _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        // uuid goes through the constructor, the only one the entity has, and every other field is
        // set afterwards through its setter.
        _item = new LineMusicTrackStLogEntity(_tmpUuid);
        final long _tmpTargetId;
        _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
        _item.setTargetId(_tmpTargetId);
        final String _tmpTrackId;
        _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
        _item.setTrackId(_tmpTrackId);
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Date _tmpLoggingDate;
        final Long _tmp_1;
        // The date is read as a nullable Long so that a stored NULL stays null after DateConverter
        // instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfLoggingDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLoggingDate);
        }
        _tmpLoggingDate = DateConverter.toDate(_tmp_1);
        _item.setLoggingDate(_tmpLoggingDate);
        final String _tmpLogToken;
        _tmpLogToken = _cursor.getString(_cursorIndexOfLogToken);
        _item.setLogToken(_tmpLogToken);
        final String _tmpLogInfo;
        _tmpLogInfo = _cursor.getString(_cursorIndexOfLogInfo);
        _item.setLogInfo(_tmpLogInfo);
        final long _tmpRecordPos;
        _tmpRecordPos = _cursor.getLong(_cursorIndexOfRecordPos);
        _item.setRecordPos(_tmpRecordPos);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final boolean _tmpLogFailStop;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLogFailStop);
        _tmpLogFailStop = _tmp_2 != 0;
        _item.setLogFailStop(_tmpLogFailStop);
        final String _tmpCookie;
        _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
        _item.setCookie(_tmpCookie);
        final int _tmpSourceType;
        // The raw int is copied as stored, without checking it against PlaybackLogSourceType.
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
        _item.setSourceType(_tmpSourceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a column lookup or a read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
