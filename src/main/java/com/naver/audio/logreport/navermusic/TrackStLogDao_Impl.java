/*
 * Stores track play-log rows in the Room table naver_music_track_log and reads them back, with
 * uuid as the key that delete and update match on. The constructor builds three adapters, for
 * insert, delete and update. Each adapter pairs an SQL string with a bind method that fills its
 * positional placeholders from a TrackStLogEntity. The insert, delete and update methods each run
 * their adapter inside a transaction on the shared RoomDatabase. getEntities maps cursor columns
 * back into entities. Dates are stored as Long through DateConverter, and booleans are stored as 0
 * or 1.
 */
package com.naver.audio.logreport.navermusic;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.naver.audio.logreport.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TrackStLogDao_Impl implements TrackStLogDao {
  /**
   * Shared by the adapters and by getEntities; every write and read in this class goes through
   * this database.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: if a new row clashes with an existing row on a unique or primary-key
   * column, the old row is removed and the new one is written, so the insert does not fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTrackStLogEntity;

  /**
   * Matches rows only by uuid, so the entity's other fields do not affect which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTrackStLogEntity;

  /**
   * UPDATE OR ABORT: if a constraint conflict occurs, the statement is aborted and its changes are
   * undone.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTrackStLogEntity;

  public TrackStLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackStLogEntity = new EntityInsertionAdapter<TrackStLogEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes placeholder positions 1 to 14, which bind below must follow
        // exactly.
        return "INSERT OR REPLACE INTO `naver_music_track_log`(`uuid`,`target_id`,`trackId`,`deviceType`,`deviceId`,`userId`,`loggingDate`,`logToken`,`logInfo`,`recordPos`,`duration`,`isNpayPointPlaying`,`isLogFailStop`,`cookie`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackStLogEntity value) {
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
        // The Date is stored as a Long; when the converter gives null, the column is written as
        // NULL.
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
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getEntities reads any
        // nonzero value back as true.
        _tmp_1 = value.isNpayPointPlaying() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isLogFailStop() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getCookie() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCookie());
        }
      }
    };
    this.__deletionAdapterOfTrackStLogEntity = new EntityDeletionOrUpdateAdapter<TrackStLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the uuid placeholder is bound here.
        return "DELETE FROM `naver_music_track_log` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackStLogEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__updateAdapterOfTrackStLogEntity = new EntityDeletionOrUpdateAdapter<TrackStLogEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 15 placeholders: positions 1 to 14 take the new column values and position 15
        // fills the WHERE clause. The uuid is both set and matched, so it is written over with its
        // own value.
        return "UPDATE OR ABORT `naver_music_track_log` SET `uuid` = ?,`target_id` = ?,`trackId` = ?,`deviceType` = ?,`deviceId` = ?,`userId` = ?,`loggingDate` = ?,`logToken` = ?,`logInfo` = ?,`recordPos` = ?,`duration` = ?,`isNpayPointPlaying` = ?,`isLogFailStop` = ?,`cookie` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackStLogEntity value) {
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
        _tmp_1 = value.isNpayPointPlaying() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isLogFailStop() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getCookie() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCookie());
        }
        // Position 15 is the WHERE key. It takes the same uuid as position 1, so the update
        // reaches only the row that already has this entity's uuid.
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
      }
    };
  }

  @Override
  public void insert(TrackStLogEntity entity) {
    // setTransactionSuccessful runs only when insert does not throw. endTransaction in finally
    // then commits the work, or rolls it back after an exception, so the database never stays in
    // an open transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackStLogEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(TrackStLogEntity entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; this is 0 when no row has the entity's uuid,
      // for example when the row was already deleted.
      _total +=__deletionAdapterOfTrackStLogEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(TrackStLogEntity entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no stored row has this uuid; update never creates a row.
      _total +=__updateAdapterOfTrackStLogEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<TrackStLogEntity> getEntities() {
    // Returns the 100 newest rows, newest first; older rows stay stored but are not returned. In
    // SQLite NULL sorts lowest, so rows with a NULL loggingDate come last.
    final String _sql = "SELECT * FROM naver_music_track_log ORDER BY loggingDate DESC LIMIT 100";
    // The query takes no arguments. The pooled statement must be released, which is done in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once before the loop. getColumnIndexOrThrow throws if a named
      // column is missing from the result.
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfTargetId = _cursor.getColumnIndexOrThrow("target_id");
      final int _cursorIndexOfTrackId = _cursor.getColumnIndexOrThrow("trackId");
      final int _cursorIndexOfDeviceType = _cursor.getColumnIndexOrThrow("deviceType");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfLoggingDate = _cursor.getColumnIndexOrThrow("loggingDate");
      final int _cursorIndexOfLogToken = _cursor.getColumnIndexOrThrow("logToken");
      final int _cursorIndexOfLogInfo = _cursor.getColumnIndexOrThrow("logInfo");
      final int _cursorIndexOfRecordPos = _cursor.getColumnIndexOrThrow("recordPos");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfIsNpayPointPlaying = _cursor.getColumnIndexOrThrow("isNpayPointPlaying");
      final int _cursorIndexOfIsLogFailStop = _cursor.getColumnIndexOrThrow("isLogFailStop");
      final int _cursorIndexOfCookie = _cursor.getColumnIndexOrThrow("cookie");
      // Pre-sized to the row count, which is at most 100 because of the LIMIT.
      final List<TrackStLogEntity> _result = new ArrayList<TrackStLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackStLogEntity _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        // The uuid goes in through the constructor; every other column is applied with setters.
        _item = new TrackStLogEntity(_tmpUuid);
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
        final Long _tmp;
        // Checking isNull first turns a NULL column into a null Long instead of a number read by
        // getLong.
        if (_cursor.isNull(_cursorIndexOfLoggingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLoggingDate);
        }
        _tmpLoggingDate = DateConverter.toDate(_tmp);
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
        final boolean _tmpIsNpayPointPlaying;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNpayPointPlaying);
        _tmpIsNpayPointPlaying = _tmp_1 != 0;
        _item.setNpayPointPlaying(_tmpIsNpayPointPlaying);
        final boolean _tmpIsLogFailStop;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLogFailStop);
        _tmpIsLogFailStop = _tmp_2 != 0;
        _item.setLogFailStop(_tmpIsLogFailStop);
        final String _tmpCookie;
        _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
        _item.setCookie(_tmpCookie);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally happens both on return and on
      // exception.
      _cursor.close();
      _statement.release();
    }
  }
}
