/*
 * Concrete Room implementation of the log database: it creates and validates the lm_track_st_log
 * table, wires the open-helper callbacks, tracks changes to that table and lazily provides the
 * DAO. createOpenHelper builds a RoomOpenHelper whose delegate creates the tables on first use,
 * drops them for a destructive migration and checks the table's shape after a migration.
 * clearAllTables empties the table inside a transaction and then compacts the file. The DAO is
 * created once per database instance and then shared.
 */
package com.naver.vibe.playback.log;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LineMusicLogReportRoomDatabase_Impl extends LineMusicLogReportRoomDatabase {
  // Volatile, so a DAO published inside the synchronized block is seen fully built by threads that
  // read it without taking the lock.
  private volatile LineMusicTrackStLogDao _trackStLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 has to match the @Database version; the two hash strings passed at the
    // end are what RoomOpenHelper compares with the value kept in room_master_table to detect a
    // schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uuid is the primary key; it is NOT NULL, as are target_id, recordPos, duration,
        // isLogFailStop and sourceType, while every other column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lm_track_st_log` (`uuid` TEXT NOT NULL, `target_id` INTEGER NOT NULL, `trackId` TEXT, `deviceType` TEXT, `deviceId` TEXT, `userId` TEXT, `loggingDate` INTEGER, `logToken` TEXT, `logInfo` TEXT, `recordPos` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `isLogFailStop` INTEGER NOT NULL, `cookie` TEXT, `sourceType` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Records the schema identity, so a later open can tell whether the schema on disk matches
        // this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aac40e56e623a8107a229a3d7713d28c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `lm_track_st_log`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to any callbacks registered on the builder, in the order they were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened handle before starting the invalidation tracker, which needs it to
        // observe lm_track_st_log.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape after a migration: for each of the 14 columns, its SQL type, whether it
        // is NOT NULL, and its position in the primary key, which is 1 for uuid and 0 for every
        // other column.
        final HashMap<String, TableInfo.Column> _columnsLmTrackStLog = new HashMap<String, TableInfo.Column>(14);
        _columnsLmTrackStLog.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsLmTrackStLog.put("target_id", new TableInfo.Column("target_id", "INTEGER", true, 0));
        _columnsLmTrackStLog.put("trackId", new TableInfo.Column("trackId", "TEXT", false, 0));
        _columnsLmTrackStLog.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0));
        _columnsLmTrackStLog.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0));
        _columnsLmTrackStLog.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsLmTrackStLog.put("loggingDate", new TableInfo.Column("loggingDate", "INTEGER", false, 0));
        _columnsLmTrackStLog.put("logToken", new TableInfo.Column("logToken", "TEXT", false, 0));
        _columnsLmTrackStLog.put("logInfo", new TableInfo.Column("logInfo", "TEXT", false, 0));
        _columnsLmTrackStLog.put("recordPos", new TableInfo.Column("recordPos", "INTEGER", true, 0));
        _columnsLmTrackStLog.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsLmTrackStLog.put("isLogFailStop", new TableInfo.Column("isLogFailStop", "INTEGER", true, 0));
        _columnsLmTrackStLog.put("cookie", new TableInfo.Column("cookie", "TEXT", false, 0));
        _columnsLmTrackStLog.put("sourceType", new TableInfo.Column("sourceType", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLmTrackStLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLmTrackStLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLmTrackStLog = new TableInfo("lm_track_st_log", _columnsLmTrackStLog, _foreignKeysLmTrackStLog, _indicesLmTrackStLog);
        final TableInfo _existingLmTrackStLog = TableInfo.read(_db, "lm_track_st_log");
        // Any difference, such as a missing column or changed nullability, fails the open with a
        // message listing the expected and the found schema.
        if (! _infoLmTrackStLog.equals(_existingLmTrackStLog)) {
          throw new IllegalStateException("Migration didn't properly handle lm_track_st_log(com.naver.vibe.playback.log.LineMusicTrackStLogEntity).\n"
                  + " Expected:\n" + _infoLmTrackStLog + "\n"
                  + " Found:\n" + _existingLmTrackStLog);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "aac40e56e623a8107a229a3d7713d28c", "e99fa82d9ca62300c72e75617a0f255c");
    // Keeps the configured database name and hands the callback to the configured helper factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observes only lm_track_st_log; there are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lm_track_st_log");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the work below blocks on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `lm_track_st_log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not the delete succeeded: a full WAL
      // checkpoint and then VACUUM to shrink the file. VACUUM is skipped while an outer
      // transaction is still open, because SQLite cannot run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  LineMusicTrackStLogDao getTrackStLogDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_trackStLogDao != null) {
      return _trackStLogDao;
    } else {
      synchronized(this) {
        if(_trackStLogDao == null) {
          _trackStLogDao = new LineMusicTrackStLogDao_Impl(this);
        }
        return _trackStLogDao;
      }
    }
  }
}
