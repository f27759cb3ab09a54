/*
 * Persists playback event logs and their child event records in a Room database, and reads them
 * back as tuples that pair each log with its records. Each write method runs inside one
 * transaction, so a log and its record list are committed together or rolled back together. The
 * insert path keeps existing rows on key conflicts, while the replace path overwrites them.
 * getEntities reads the newest 100 log rows first and builds a map from each log uuid to an empty
 * list. loadEventRecords then fills those lists in one or more IN queries that match each record's
 * eventId against the log uuids.
 */
package com.naver.audio.logreport.navermusic;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.naver.audio.logreport.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class EventLogDao_Impl implements EventLogDao {
  /**
   * Every adapter is built on this database, and all transactions and queries in the class go
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a log whose uuid already exists leaves the stored row unchanged.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventLogEntity;

  private final EntityInsertionAdapter __insertionAdapterOfEventRecordLogEntity;

  /**
   * Uses INSERT OR REPLACE, so a log with an existing uuid overwrites the stored row.
   */
  private final EntityInsertionAdapter __replacementAdapterOfEventLogEntity;

  private final EntityInsertionAdapter __replacementAdapterOfEventRecordLogEntity;

  /**
   * Deletes by uuid only; no other field of the passed entity affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEventLogEntity;

  public EventLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLogEntity = new EntityInsertionAdapter<EventLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `naver_music_event_log`(`uuid`,`target_id`,`transactionId`,`trackId`,`audioId`,`staLogInfo`,`playHistoryGroupId`,`position`,`duration`,`cookie`,`loggingDate`,`stg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventLogEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // targetId is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(2, value.getTargetId());
        if (value.getTransactionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionId());
        }
        if (value.getTrackId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrackId());
        }
        if (value.getAudioId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAudioId());
        }
        if (value.getStaLogInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStaLogInfo());
        }
        if (value.getPlayHistoryGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlayHistoryGroupId());
        }
        // The float position and duration are widened to double for bindDouble.
        stmt.bindDouble(8, value.getPosition());
        stmt.bindDouble(9, value.getDuration());
        if (value.getCookie() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCookie());
        }
        final Long _tmp;
        // The Date goes through DateConverter to a Long, and a null result is stored as SQL NULL.
        _tmp = DateConverter.toTimestamp(value.getLoggingDate());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getStg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStg());
        }
      }
    };
    this.__insertionAdapterOfEventRecordLogEntity = new EntityInsertionAdapter<EventRecordLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `naver_music_event_record_log`(`eventId`,`uuid`,`isQueueing`,`sq`,`t`,`e`,`ct`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventRecordLogEntity value) {
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; loadEventRecords reads any
        // nonzero value back as true.
        _tmp = value.isQueueing() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getSq());
        if (value.getT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getT());
        }
        if (value.getE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getE());
        }
        stmt.bindDouble(7, value.getCt());
      }
    };
    this.__replacementAdapterOfEventLogEntity = new EntityInsertionAdapter<EventLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `naver_music_event_log`(`uuid`,`target_id`,`transactionId`,`trackId`,`audioId`,`staLogInfo`,`playHistoryGroupId`,`position`,`duration`,`cookie`,`loggingDate`,`stg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventLogEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getTargetId());
        if (value.getTransactionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionId());
        }
        if (value.getTrackId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrackId());
        }
        if (value.getAudioId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAudioId());
        }
        if (value.getStaLogInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStaLogInfo());
        }
        if (value.getPlayHistoryGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlayHistoryGroupId());
        }
        stmt.bindDouble(8, value.getPosition());
        stmt.bindDouble(9, value.getDuration());
        if (value.getCookie() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCookie());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getLoggingDate());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getStg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStg());
        }
      }
    };
    this.__replacementAdapterOfEventRecordLogEntity = new EntityInsertionAdapter<EventRecordLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `naver_music_event_record_log`(`eventId`,`uuid`,`isQueueing`,`sq`,`t`,`e`,`ct`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventRecordLogEntity value) {
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        final int _tmp;
        _tmp = value.isQueueing() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getSq());
        if (value.getT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getT());
        }
        if (value.getE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getE());
        }
        stmt.bindDouble(7, value.getCt());
      }
    };
    this.__deletionAdapterOfEventLogEntity = new EntityDeletionOrUpdateAdapter<EventLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `naver_music_event_log` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventLogEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
  }

  @Override
  public void insert(final EventLogEntity entity,
      final List<EventRecordLogEntity> eventRecordLogEntities) {
    // If either insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // the log and its records together.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventLogEntity.insert(entity);
      // Inserts each record in the list; an empty list adds no rows while the log row is still
      // written.
      __insertionAdapterOfEventRecordLogEntity.insert(eventRecordLogEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final EventLogEntity entity,
      final List<EventRecordLogEntity> eventRecordLogEntities) {
    // Uses the same all-or-nothing transaction as insert, but existing rows with matching keys are
    // overwritten.
    __db.beginTransaction();
    try {
      __replacementAdapterOfEventLogEntity.insert(entity);
      __replacementAdapterOfEventRecordLogEntity.insert(eventRecordLogEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final EventLogEntity entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected: 1 when a row with that uuid existed, 0
      // otherwise.
      _total +=__deletionAdapterOfEventLogEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventLogTuple> getEntities() {
    // Returns at most the 100 newest logs; in SQLite, rows with a NULL loggingDate sort last under
    // DESC.
    final String _sql = "SELECT * FROM naver_music_event_log ORDER BY loggingDate DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The log query and the record queries in loadEventRecords run in one transaction, so they
    // read consistent data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps each log uuid to the list object that is also set on its tuple, so when
        // loadEventRecords fills the map, the tuples are filled too.
        final ArrayMap<String, ArrayList<EventRecordLogEntity>> _collectionEventRecordLogEntity = new ArrayMap<String, ArrayList<EventRecordLogEntity>>();
        final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
        final int _cursorIndexOfTargetId = _cursor.getColumnIndexOrThrow("target_id");
        final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
        final int _cursorIndexOfTrackId = _cursor.getColumnIndexOrThrow("trackId");
        final int _cursorIndexOfAudioId = _cursor.getColumnIndexOrThrow("audioId");
        final int _cursorIndexOfStaLogInfo = _cursor.getColumnIndexOrThrow("staLogInfo");
        final int _cursorIndexOfPlayHistoryGroupId = _cursor.getColumnIndexOrThrow("playHistoryGroupId");
        final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
        final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
        final int _cursorIndexOfCookie = _cursor.getColumnIndexOrThrow("cookie");
        final int _cursorIndexOfLoggingDate = _cursor.getColumnIndexOrThrow("loggingDate");
        final int _cursorIndexOfStg = _cursor.getColumnIndexOrThrow("stg");
        final List<EventLogTuple> _result = new ArrayList<EventLogTuple>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EventLogEntity _item;
          // An entity is built only if at least one column is non-null; a row with every column
          // NULL yields a tuple with a null entity.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfTargetId) && _cursor.isNull(_cursorIndexOfTransactionId) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfAudioId) && _cursor.isNull(_cursorIndexOfStaLogInfo) && _cursor.isNull(_cursorIndexOfPlayHistoryGroupId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfCookie) && _cursor.isNull(_cursorIndexOfLoggingDate) && _cursor.isNull(_cursorIndexOfStg))) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item = new EventLogEntity(_tmpUuid);
            final long _tmpTargetId;
            _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
            _item.setTargetId(_tmpTargetId);
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _item.setTrackId(_tmpTrackId);
            final String _tmpAudioId;
            _tmpAudioId = _cursor.getString(_cursorIndexOfAudioId);
            _item.setAudioId(_tmpAudioId);
            final String _tmpStaLogInfo;
            _tmpStaLogInfo = _cursor.getString(_cursorIndexOfStaLogInfo);
            _item.setStaLogInfo(_tmpStaLogInfo);
            final String _tmpPlayHistoryGroupId;
            _tmpPlayHistoryGroupId = _cursor.getString(_cursorIndexOfPlayHistoryGroupId);
            _item.setPlayHistoryGroupId(_tmpPlayHistoryGroupId);
            final float _tmpPosition;
            _tmpPosition = _cursor.getFloat(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpCookie;
            _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
            _item.setCookie(_tmpCookie);
            final Long _tmp;
            // Checked explicitly because getLong returns 0 for NULL, which DateConverter would
            // turn into a date instead of null.
            if (_cursor.isNull(_cursorIndexOfLoggingDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLoggingDate);
            }
            _item.setLoggingDate(DateConverter.toDate(_tmp));
            final String _tmpStg;
            _tmpStg = _cursor.getString(_cursorIndexOfStg);
            _item.setStg(_tmpStg);
          } else {
            _item = null;
          }
          final EventLogTuple _tuple;
          _tuple = new EventLogTuple();
          ArrayList<EventRecordLogEntity> _tmpRecordEntitiesCollection = null;
          // With a NULL uuid there is no key to look up, so the tuple gets no record list at all.
          if (!_cursor.isNull(_cursorIndexOfUuid)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfUuid);
            // If two rows share a uuid, they share one list object, so both tuples see the same
            // records.
            _tmpRecordEntitiesCollection = _collectionEventRecordLogEntity.get(_tmpKey);
            if (_tmpRecordEntitiesCollection == null) {
              _tmpRecordEntitiesCollection = new ArrayList<EventRecordLogEntity>();
              _collectionEventRecordLogEntity.put(_tmpKey, _tmpRecordEntitiesCollection);
            }
            _tuple.setRecordEntities(_tmpRecordEntitiesCollection);
          }
          _tuple.setEntity(_item);
          _result.add(_tuple);
        }
        // Must run before the result is returned, because until then every record list is still
        // empty.
        loadEventRecords(_collectionEventRecordLogEntity);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released even if mapping throws. endTransaction
        // then runs in the outer finally and rolls back, because setTransactionSuccessful was not
        // reached.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in the map with the records whose eventId equals the list's key. An empty map
   * issues no query.
   */
  private void loadEventRecords(final ArrayMap<String, ArrayList<EventRecordLogEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT so that no query has more
    // bound parameters than that. For example, with a limit of 999, 2500 keys go out as 999, 999
    // and 502 keys, each chunk handled by a recursive call.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<EventRecordLogEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<EventRecordLogEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadEventRecords(_tmpInnerMap);
          // A fresh map is created for each chunk, so the next batch does not resend keys that
          // were already queried.
          _tmpInnerMap = new ArrayMap<String, ArrayList<EventRecordLogEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; when the key count is an exact multiple of the limit,
      // nothing is left and this is skipped.
      if(_tmpIndex > 0) {
        loadEventRecords(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `eventId`,`uuid`,`isQueueing`,`sq`,`t`,`e`,`ct` FROM `naver_music_event_record_log` WHERE `eventId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one placeholder per key, so the parameter count passed to acquire matches the number
    // of bind calls below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // Bind indexes start at 1 and follow the map's key iteration order, which matches the
    // placeholders one by one.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if(_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("eventId");
      // If the eventId column is absent, the method returns and every list stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfIsQueueing = _cursor.getColumnIndexOrThrow("isQueueing");
      final int _cursorIndexOfSq = _cursor.getColumnIndexOrThrow("sq");
      final int _cursorIndexOfT = _cursor.getColumnIndexOrThrow("t");
      final int _cursorIndexOfE = _cursor.getColumnIndexOrThrow("e");
      final int _cursorIndexOfCt = _cursor.getColumnIndexOrThrow("ct");
      while(_cursor.moveToNext()) {
        // Rows with a NULL eventId, and rows whose eventId is not a key in this map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<EventRecordLogEntity> _tmpRecordEntitiesCollection = _map.get(_tmpKey);
          if (_tmpRecordEntitiesCollection != null) {
            final EventRecordLogEntity _item_1;
            _item_1 = new EventRecordLogEntity();
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            _item_1.setEventId(_tmpEventId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item_1.setUuid(_tmpUuid);
            final boolean _tmpIsQueueing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsQueueing);
            _tmpIsQueueing = _tmp != 0;
            _item_1.setQueueing(_tmpIsQueueing);
            final int _tmpSq;
            _tmpSq = _cursor.getInt(_cursorIndexOfSq);
            _item_1.setSq(_tmpSq);
            final String _tmpT;
            _tmpT = _cursor.getString(_cursorIndexOfT);
            _item_1.setT(_tmpT);
            final String _tmpE;
            _tmpE = _cursor.getString(_cursorIndexOfE);
            _item_1.setE(_tmpE);
            final float _tmpCt;
            _tmpCt = _cursor.getFloat(_cursorIndexOfCt);
            _item_1.setCt(_tmpCt);
            // Records are appended in cursor order; the query has no ORDER BY, so that order is
            // not fixed.
            _tmpRecordEntitiesCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
