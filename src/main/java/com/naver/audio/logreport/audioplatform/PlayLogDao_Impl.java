/*
 * Reads and writes PlayLogEntity rows in the play_log table of a Room database. Three statement
 * adapters built in the constructor hold the SQL for insert, delete and update, and each binds an
 * entity's fields to its placeholders. The public insert, delete and update methods each run one
 * adapter call inside its own transaction. getEntities queries the newest rows and maps each
 * cursor row back to an entity, converting created_date between Date and a long timestamp through
 * DateConverter in both directions.
 */
package com.naver.audio.logreport.audioplatform;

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

public final class PlayLogDao_Impl implements PlayLogDao {
  /**
   * The database that every statement and transaction in this DAO runs against; it is also handed
   * to each adapter, which prepares its SQL on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlayLogEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlayLogEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlayLogEntity;

  public PlayLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding order must match the column list in the SQL: placeholder 1 is uuid, 2 is target_id,
    // and so on up to 22 for stg. OR REPLACE means a row that clashes on a unique or primary key
    // constraint is deleted and replaced rather than causing a failure.
    this.__insertionAdapterOfPlayLogEntity = new EntityInsertionAdapter<PlayLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `play_log`(`uuid`,`target_id`,`sid`,`aid`,`pv`,`cc`,`d`,`os`,`osv`,`pt`,`q`,`cip`,`age`,`g`,`uid`,`ucc`,`ua`,`cookie`,`created_date`,`extra`,`cc_id`,`stg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayLogEntity value) {
        // bindString is used only for non-null values; a null getter result is bound as SQL NULL
        // instead.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // targetId is a primitive long, so it is bound directly and is never NULL.
        stmt.bindLong(2, value.getTargetId());
        if (value.getSid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSid());
        }
        if (value.getAid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAid());
        }
        if (value.getPv() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPv());
        }
        if (value.getCc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCc());
        }
        if (value.getD() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getD());
        }
        if (value.getOs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOs());
        }
        if (value.getOsv() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOsv());
        }
        if (value.getPt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPt());
        }
        if (value.getQ() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQ());
        }
        if (value.getCip() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCip());
        }
        if (value.getAge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAge());
        }
        if (value.getG() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getG());
        }
        if (value.getUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUid());
        }
        if (value.getUcc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUcc());
        }
        if (value.getUa() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUa());
        }
        if (value.getCookie() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCookie());
        }
        final Long _tmp;
        // DateConverter turns the Date into a Long; when that Long is null, the column gets NULL.
        _tmp = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        if (value.getExtra() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtra());
        }
        if (value.getCcId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCcId());
        }
        if (value.getStg() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStg());
        }
      }
    };
    // Deletes by uuid alone and ignores the other fields of the passed entity, so an entity
    // holding just the right uuid is enough. A null uuid binds NULL, and because uuid = NULL is
    // never true in SQL, nothing is deleted.
    this.__deletionAdapterOfPlayLogEntity = new EntityDeletionOrUpdateAdapter<PlayLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `play_log` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayLogEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Rewrites all 22 columns of the row whose uuid matches. OR ABORT makes a constraint violation
    // abort the statement with an error instead of replacing another row.
    this.__updateAdapterOfPlayLogEntity = new EntityDeletionOrUpdateAdapter<PlayLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `play_log` SET `uuid` = ?,`target_id` = ?,`sid` = ?,`aid` = ?,`pv` = ?,`cc` = ?,`d` = ?,`os` = ?,`osv` = ?,`pt` = ?,`q` = ?,`cip` = ?,`age` = ?,`g` = ?,`uid` = ?,`ucc` = ?,`ua` = ?,`cookie` = ?,`created_date` = ?,`extra` = ?,`cc_id` = ?,`stg` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayLogEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getTargetId());
        if (value.getSid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSid());
        }
        if (value.getAid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAid());
        }
        if (value.getPv() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPv());
        }
        if (value.getCc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCc());
        }
        if (value.getD() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getD());
        }
        if (value.getOs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOs());
        }
        if (value.getOsv() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOsv());
        }
        if (value.getPt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPt());
        }
        if (value.getQ() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQ());
        }
        if (value.getCip() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCip());
        }
        if (value.getAge() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAge());
        }
        if (value.getG() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getG());
        }
        if (value.getUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUid());
        }
        if (value.getUcc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUcc());
        }
        if (value.getUa() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUa());
        }
        if (value.getCookie() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCookie());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp);
        }
        if (value.getExtra() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtra());
        }
        if (value.getCcId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCcId());
        }
        if (value.getStg() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStg());
        }
        // Placeholder 23 is the WHERE key and takes the same uuid as placeholder 1, so update
        // cannot change an entity's uuid. It only rewrites the row already stored under that uuid,
        // and it matches nothing if the uuid is new or null.
        if (value.getUuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUuid());
        }
      }
    };
  }

  @Override
  public void insert(PlayLogEntity playLogEntity) {
    // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
    // finally then commits in that case or rolls back otherwise, so a failed insert leaves no
    // partial change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayLogEntity.insert(playLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(PlayLogEntity playLogEntity) {
    __db.beginTransaction();
    try {
      // Accumulates the number of rows removed, for example 0 when no row has that uuid.
      int _total = 0;
      _total += __deletionAdapterOfPlayLogEntity.handle(playLogEntity);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction is ended before the
      // count reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(PlayLogEntity playLogEntity) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Counts the rows changed; 0 means no stored row had this entity's uuid, and nothing is
      // inserted in its place.
      _total += __updateAdapterOfPlayLogEntity.handle(playLogEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlayLogEntity> getEntities() {
    // Returns at most 100 rows, newest created_date first; rows beyond the hundredth are never
    // read. SQLite treats NULL as the smallest value, so in this descending order rows with a NULL
    // created_date come after all dated rows.
    final String _sql = "SELECT * FROM play_log ORDER BY created_date DESC LIMIT 100";
    // Acquired with zero arguments because the SQL has no placeholders. It must be released in
    // finally to return it to Room's shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if any column is absent, so a schema missing a column fails here rather than partway
      // through a row.
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfTargetId = _cursor.getColumnIndexOrThrow("target_id");
      final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
      final int _cursorIndexOfAid = _cursor.getColumnIndexOrThrow("aid");
      final int _cursorIndexOfPv = _cursor.getColumnIndexOrThrow("pv");
      final int _cursorIndexOfCc = _cursor.getColumnIndexOrThrow("cc");
      // Column d is read into the entity through setD, and q and g likewise through setQ and setG,
      // matching the short accessor names on PlayLogEntity.
      final int _cursorIndexOfDeviceModel = _cursor.getColumnIndexOrThrow("d");
      final int _cursorIndexOfOs = _cursor.getColumnIndexOrThrow("os");
      final int _cursorIndexOfOsv = _cursor.getColumnIndexOrThrow("osv");
      final int _cursorIndexOfPt = _cursor.getColumnIndexOrThrow("pt");
      final int _cursorIndexOfQuality = _cursor.getColumnIndexOrThrow("q");
      final int _cursorIndexOfCip = _cursor.getColumnIndexOrThrow("cip");
      final int _cursorIndexOfAge = _cursor.getColumnIndexOrThrow("age");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("g");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfUcc = _cursor.getColumnIndexOrThrow("ucc");
      final int _cursorIndexOfUa = _cursor.getColumnIndexOrThrow("ua");
      final int _cursorIndexOfCookie = _cursor.getColumnIndexOrThrow("cookie");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("created_date");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra");
      final int _cursorIndexOfCcId = _cursor.getColumnIndexOrThrow("cc_id");
      final int _cursorIndexOfStg = _cursor.getColumnIndexOrThrow("stg");
      // Presized to the cursor's row count, which is at most 100 here. An empty table yields an
      // empty list, never null.
      final List<PlayLogEntity> _result = new ArrayList<PlayLogEntity>(_cursor.getCount());
      // Each iteration builds one entity from a fresh no-argument PlayLogEntity and fills it
      // through its setters, so the entity class must keep that constructor and these setters
      // public.
      while(_cursor.moveToNext()) {
        final PlayLogEntity _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item = new PlayLogEntity();
        _item.setUuid(_tmpUuid);
        final long _tmpTargetId;
        _tmpTargetId = _cursor.getLong(_cursorIndexOfTargetId);
        _item.setTargetId(_tmpTargetId);
        final String _tmpSid;
        _tmpSid = _cursor.getString(_cursorIndexOfSid);
        _item.setSid(_tmpSid);
        final String _tmpAid;
        _tmpAid = _cursor.getString(_cursorIndexOfAid);
        _item.setAid(_tmpAid);
        final String _tmpPv;
        _tmpPv = _cursor.getString(_cursorIndexOfPv);
        _item.setPv(_tmpPv);
        final String _tmpCc;
        _tmpCc = _cursor.getString(_cursorIndexOfCc);
        _item.setCc(_tmpCc);
        final String _tmpDeviceModel;
        _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        _item.setD(_tmpDeviceModel);
        final String _tmpOs;
        _tmpOs = _cursor.getString(_cursorIndexOfOs);
        _item.setOs(_tmpOs);
        final String _tmpOsv;
        _tmpOsv = _cursor.getString(_cursorIndexOfOsv);
        _item.setOsv(_tmpOsv);
        final String _tmpPt;
        _tmpPt = _cursor.getString(_cursorIndexOfPt);
        _item.setPt(_tmpPt);
        final String _tmpQuality;
        _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
        _item.setQ(_tmpQuality);
        final String _tmpCip;
        _tmpCip = _cursor.getString(_cursorIndexOfCip);
        _item.setCip(_tmpCip);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        _item.setAge(_tmpAge);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setG(_tmpGender);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpUcc;
        _tmpUcc = _cursor.getString(_cursorIndexOfUcc);
        _item.setUcc(_tmpUcc);
        final String _tmpUa;
        _tmpUa = _cursor.getString(_cursorIndexOfUa);
        _item.setUa(_tmpUa);
        final String _tmpCookie;
        _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
        _item.setCookie(_tmpCookie);
        final Date _tmpCreatedDate;
        final Long _tmp;
        // The null check is needed because getLong cannot return null. A NULL created_date reaches
        // DateConverter.toDate as null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = DateConverter.toDate(_tmp);
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final String _tmpCcId;
        _tmpCcId = _cursor.getString(_cursorIndexOfCcId);
        _item.setCcId(_tmpCcId);
        final String _tmpStg;
        _tmpStg = _cursor.getString(_cursorIndexOfStg);
        _item.setStg(_tmpStg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
