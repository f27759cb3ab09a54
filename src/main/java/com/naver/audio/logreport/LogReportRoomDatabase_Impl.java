/*
 * Builds and manages the on-device SQLite store for the log report database, using the androidx
 * Room library. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks
 * the six log tables at schema version 13, and turns on foreign keys each time the database opens.
 * Two parent tables own child record tables through cascading foreign keys, so deleting a quality
 * log row or an event log row also removes its records. clearAllTables empties every table in one
 * transaction. Four getters each lazily build one DAO that is handed this database instance.
 */
package com.naver.audio.logreport;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.naver.audio.logreport.audioplatform.PlayLogDao;
import com.naver.audio.logreport.audioplatform.PlayLogDao_Impl;
import com.naver.audio.logreport.audioplatform.PlayQualityLogDao;
import com.naver.audio.logreport.audioplatform.PlayQualityLogDao_Impl;
import com.naver.audio.logreport.navermusic.EventLogDao;
import com.naver.audio.logreport.navermusic.EventLogDao_Impl;
import com.naver.audio.logreport.navermusic.TrackStLogDao;
import com.naver.audio.logreport.navermusic.TrackStLogDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database that Room instantiates. Every DAO it builds receives this object, so all DAOs
 * share one open helper, one transaction state and one invalidation tracker.
 */
public final class LogReportRoomDatabase_Impl extends LogReportRoomDatabase {
  /**
   * Each DAO field starts null and is set at most once by its getter under the instance lock. It
   * is volatile so a thread that reads it without the lock sees a fully constructed DAO.
   */
  private volatile PlayLogDao _playLogDao;

  private volatile PlayQualityLogDao _playQualityLogDao;

  private volatile TrackStLogDao _trackStLogDao;

  private volatile EventLogDao _eventLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 13, and RoomOpenHelper also receives two hash strings.
    // Room compares the stored hash with the first of these when the database opens. If the schema
    // changes, the version, the hashes and the hash written into room_master_table must all change
    // together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each play row is keyed by its text uuid alone, so inserting a second row with the same
        // uuid conflicts. Only uuid and target_id are NOT NULL; every other column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `play_log` (`uuid` TEXT NOT NULL, `target_id` INTEGER NOT NULL, `sid` TEXT, `aid` TEXT, `pv` TEXT, `cc` TEXT, `d` TEXT, `os` TEXT, `osv` TEXT, `pt` TEXT, `q` TEXT, `cip` TEXT, `age` TEXT, `g` TEXT, `uid` TEXT, `ucc` TEXT, `ua` TEXT, `cookie` TEXT, `created_date` INTEGER, `extra` TEXT, `cc_id` TEXT, `stg` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `play_quality_log` (`uuid` TEXT NOT NULL, `target_id` INTEGER NOT NULL, `sid` TEXT, `aid` TEXT, `pv` TEXT, `cdn` TEXT, `cc` TEXT, `it` TEXT, `st` TEXT, `ct` TEXT, `ns` TEXT, `d` TEXT, `du` TEXT, `os` TEXT, `osv` TEXT, `pt` TEXT, `cip` TEXT, `age` TEXT, `g` TEXT, `uid` TEXT, `ucc` TEXT, `ua` TEXT, `cookie` TEXT, `created_date` INTEGER, `extra` TEXT, `stg` TEXT, PRIMARY KEY(`uuid`))");
        // The composite key (uuid, q) lets one quality log own several record rows, one per
        // distinct q value. Deleting the parent play_quality_log row cascades to these rows, but
        // only while foreign keys are enabled.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `play_quality_record_log` (`uuid` TEXT NOT NULL, `target_id` INTEGER NOT NULL, `q` TEXT NOT NULL, `qit` TEXT, `bt` TEXT, `bc` TEXT, `wt` TEXT, `sp` TEXT, PRIMARY KEY(`uuid`, `q`), FOREIGN KEY(`uuid`) REFERENCES `play_quality_log`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `naver_music_track_log` (`uuid` TEXT NOT NULL, `target_id` INTEGER NOT NULL, `trackId` TEXT, `deviceType` TEXT, `deviceId` TEXT, `userId` TEXT, `loggingDate` INTEGER, `logToken` TEXT, `logInfo` TEXT, `recordPos` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `isNpayPointPlaying` INTEGER NOT NULL, `isLogFailStop` INTEGER NOT NULL, `cookie` TEXT, PRIMARY KEY(`uuid`))");
        // position and duration are stored as REAL NOT NULL. The track table uses INTEGER for its
        // columns of the same names, so the two entities cannot share a mapping for those fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `naver_music_event_log` (`uuid` TEXT NOT NULL, `target_id` INTEGER NOT NULL, `transactionId` TEXT, `trackId` TEXT, `audioId` TEXT, `staLogInfo` TEXT, `playHistoryGroupId` TEXT, `position` REAL NOT NULL, `duration` REAL NOT NULL, `cookie` TEXT, `loggingDate` INTEGER, `stg` TEXT, PRIMARY KEY(`uuid`))");
        // The link to the parent is eventId, not this table's own uuid. eventId must match an
        // event log uuid, and the key (eventId, uuid) allows many records per event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `naver_music_event_record_log` (`eventId` TEXT NOT NULL, `uuid` TEXT NOT NULL, `isQueueing` INTEGER NOT NULL, `sq` INTEGER NOT NULL, `t` TEXT, `e` TEXT, `ct` REAL NOT NULL, PRIMARY KEY(`eventId`, `uuid`), FOREIGN KEY(`eventId`) REFERENCES `naver_music_event_log`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // room_master_table keeps a single row holding the schema identity hash. INSERT OR REPLACE
        // overwrites that row instead of adding a second one when tables are recreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d4ad85e1001bca9c726c833b87de9c9e\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this before createAllTables when it rebuilds the schema instead of migrating.
        // room_master_table is not dropped here; its row is replaced afterwards by the insert in
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `play_log`");
        _db.execSQL("DROP TABLE IF EXISTS `play_quality_log`");
        _db.execSQL("DROP TABLE IF EXISTS `play_quality_record_log`");
        _db.execSQL("DROP TABLE IF EXISTS `naver_music_track_log`");
        _db.execSQL("DROP TABLE IF EXISTS `naver_music_event_log`");
        _db.execSQL("DROP TABLE IF EXISTS `naver_music_event_record_log`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs only when the database file is first created, after createAllTables.
        // mCallbacks is null when no callbacks were registered, which the null check covers.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored before any callback runs, so callbacks and later queries see an open
        // database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // This sets up change tracking for the tables named in createInvalidationTracker. It has
        // to happen on open, before observers can be notified of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // After migrations run, each table's expected shape is built here and compared with the
        // shape read back from the database. The first table that differs throws, and the database
        // does not open. Each Column takes name, type affinity, NOT NULL flag and primary key
        // position, where 0 means the column is not in the key.
        final HashMap<String, TableInfo.Column> _columnsPlayLog = new HashMap<String, TableInfo.Column>(22);
        // Position 1 marks uuid as the first and only primary key column of play_log, matching
        // PRIMARY KEY(`uuid`) in the CREATE statement.
        _columnsPlayLog.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsPlayLog.put("target_id", new TableInfo.Column("target_id", "INTEGER", true, 0));
        _columnsPlayLog.put("sid", new TableInfo.Column("sid", "TEXT", false, 0));
        _columnsPlayLog.put("aid", new TableInfo.Column("aid", "TEXT", false, 0));
        _columnsPlayLog.put("pv", new TableInfo.Column("pv", "TEXT", false, 0));
        _columnsPlayLog.put("cc", new TableInfo.Column("cc", "TEXT", false, 0));
        _columnsPlayLog.put("d", new TableInfo.Column("d", "TEXT", false, 0));
        _columnsPlayLog.put("os", new TableInfo.Column("os", "TEXT", false, 0));
        _columnsPlayLog.put("osv", new TableInfo.Column("osv", "TEXT", false, 0));
        _columnsPlayLog.put("pt", new TableInfo.Column("pt", "TEXT", false, 0));
        _columnsPlayLog.put("q", new TableInfo.Column("q", "TEXT", false, 0));
        _columnsPlayLog.put("cip", new TableInfo.Column("cip", "TEXT", false, 0));
        _columnsPlayLog.put("age", new TableInfo.Column("age", "TEXT", false, 0));
        _columnsPlayLog.put("g", new TableInfo.Column("g", "TEXT", false, 0));
        _columnsPlayLog.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsPlayLog.put("ucc", new TableInfo.Column("ucc", "TEXT", false, 0));
        _columnsPlayLog.put("ua", new TableInfo.Column("ua", "TEXT", false, 0));
        _columnsPlayLog.put("cookie", new TableInfo.Column("cookie", "TEXT", false, 0));
        _columnsPlayLog.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0));
        _columnsPlayLog.put("extra", new TableInfo.Column("extra", "TEXT", false, 0));
        _columnsPlayLog.put("cc_id", new TableInfo.Column("cc_id", "TEXT", false, 0));
        _columnsPlayLog.put("stg", new TableInfo.Column("stg", "TEXT", false, 0));
        // Empty sets declare that play_log is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayLog = new TableInfo("play_log", _columnsPlayLog, _foreignKeysPlayLog, _indicesPlayLog);
        final TableInfo _existingPlayLog = TableInfo.read(_db, "play_log");
        // equals compares the expected and actual shape, including column types, nullability and
        // key positions. One migrated column with a different type or NOT NULL flag therefore
        // fails the whole open.
        if (!_infoPlayLog.equals(_existingPlayLog)) {
          throw new IllegalStateException("Migration didn't properly handle play_log(com.naver.audio.logreport.audioplatform.PlayLogEntity).\n"
                  + " Expected:\n" + _infoPlayLog + "\n"
                  + " Found:\n" + _existingPlayLog);
        }
        // The capacity 26 equals the number of columns put below. A migration that adds a column
        // here must also add it to the CREATE statement, or validation fails.
        final HashMap<String, TableInfo.Column> _columnsPlayQualityLog = new HashMap<String, TableInfo.Column>(26);
        _columnsPlayQualityLog.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsPlayQualityLog.put("target_id", new TableInfo.Column("target_id", "INTEGER", true, 0));
        _columnsPlayQualityLog.put("sid", new TableInfo.Column("sid", "TEXT", false, 0));
        _columnsPlayQualityLog.put("aid", new TableInfo.Column("aid", "TEXT", false, 0));
        _columnsPlayQualityLog.put("pv", new TableInfo.Column("pv", "TEXT", false, 0));
        _columnsPlayQualityLog.put("cdn", new TableInfo.Column("cdn", "TEXT", false, 0));
        _columnsPlayQualityLog.put("cc", new TableInfo.Column("cc", "TEXT", false, 0));
        _columnsPlayQualityLog.put("it", new TableInfo.Column("it", "TEXT", false, 0));
        _columnsPlayQualityLog.put("st", new TableInfo.Column("st", "TEXT", false, 0));
        _columnsPlayQualityLog.put("ct", new TableInfo.Column("ct", "TEXT", false, 0));
        _columnsPlayQualityLog.put("ns", new TableInfo.Column("ns", "TEXT", false, 0));
        _columnsPlayQualityLog.put("d", new TableInfo.Column("d", "TEXT", false, 0));
        _columnsPlayQualityLog.put("du", new TableInfo.Column("du", "TEXT", false, 0));
        _columnsPlayQualityLog.put("os", new TableInfo.Column("os", "TEXT", false, 0));
        _columnsPlayQualityLog.put("osv", new TableInfo.Column("osv", "TEXT", false, 0));
        _columnsPlayQualityLog.put("pt", new TableInfo.Column("pt", "TEXT", false, 0));
        _columnsPlayQualityLog.put("cip", new TableInfo.Column("cip", "TEXT", false, 0));
        _columnsPlayQualityLog.put("age", new TableInfo.Column("age", "TEXT", false, 0));
        _columnsPlayQualityLog.put("g", new TableInfo.Column("g", "TEXT", false, 0));
        _columnsPlayQualityLog.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsPlayQualityLog.put("ucc", new TableInfo.Column("ucc", "TEXT", false, 0));
        _columnsPlayQualityLog.put("ua", new TableInfo.Column("ua", "TEXT", false, 0));
        _columnsPlayQualityLog.put("cookie", new TableInfo.Column("cookie", "TEXT", false, 0));
        _columnsPlayQualityLog.put("created_date", new TableInfo.Column("created_date", "INTEGER", false, 0));
        _columnsPlayQualityLog.put("extra", new TableInfo.Column("extra", "TEXT", false, 0));
        _columnsPlayQualityLog.put("stg", new TableInfo.Column("stg", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayQualityLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayQualityLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayQualityLog = new TableInfo("play_quality_log", _columnsPlayQualityLog, _foreignKeysPlayQualityLog, _indicesPlayQualityLog);
        final TableInfo _existingPlayQualityLog = TableInfo.read(_db, "play_quality_log");
        if (!_infoPlayQualityLog.equals(_existingPlayQualityLog)) {
          throw new IllegalStateException("Migration didn't properly handle play_quality_log(com.naver.audio.logreport.audioplatform.PlayQualityLogEntity).\n"
                  + " Expected:\n" + _infoPlayQualityLog + "\n"
                  + " Found:\n" + _existingPlayQualityLog);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayQualityRecordLog = new HashMap<String, TableInfo.Column>(8);
        _columnsPlayQualityRecordLog.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsPlayQualityRecordLog.put("target_id", new TableInfo.Column("target_id", "INTEGER", true, 0));
        // q has position 2, so the expected key is (uuid, q) in that order, as declared by PRIMARY
        // KEY(`uuid`, `q`).
        _columnsPlayQualityRecordLog.put("q", new TableInfo.Column("q", "TEXT", true, 2));
        _columnsPlayQualityRecordLog.put("qit", new TableInfo.Column("qit", "TEXT", false, 0));
        _columnsPlayQualityRecordLog.put("bt", new TableInfo.Column("bt", "TEXT", false, 0));
        _columnsPlayQualityRecordLog.put("bc", new TableInfo.Column("bc", "TEXT", false, 0));
        _columnsPlayQualityRecordLog.put("wt", new TableInfo.Column("wt", "TEXT", false, 0));
        _columnsPlayQualityRecordLog.put("sp", new TableInfo.Column("sp", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayQualityRecordLog = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are parent table, ON DELETE action, ON UPDATE action, child columns and
        // parent columns. This states that uuid references play_quality_log.uuid with delete
        // cascading.
        _foreignKeysPlayQualityRecordLog.add(new TableInfo.ForeignKey("play_quality_log", "CASCADE", "NO ACTION",Arrays.asList("uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesPlayQualityRecordLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayQualityRecordLog = new TableInfo("play_quality_record_log", _columnsPlayQualityRecordLog, _foreignKeysPlayQualityRecordLog, _indicesPlayQualityRecordLog);
        final TableInfo _existingPlayQualityRecordLog = TableInfo.read(_db, "play_quality_record_log");
        if (!_infoPlayQualityRecordLog.equals(_existingPlayQualityRecordLog)) {
          throw new IllegalStateException("Migration didn't properly handle play_quality_record_log(com.naver.audio.logreport.audioplatform.PlayQualityRecordEntity).\n"
                  + " Expected:\n" + _infoPlayQualityRecordLog + "\n"
                  + " Found:\n" + _existingPlayQualityRecordLog);
        }
        // The track table has no foreign keys. Its four INTEGER NOT NULL columns from recordPos on
        // must stay non-null in any migrated table.
        final HashMap<String, TableInfo.Column> _columnsNaverMusicTrackLog = new HashMap<String, TableInfo.Column>(14);
        _columnsNaverMusicTrackLog.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsNaverMusicTrackLog.put("target_id", new TableInfo.Column("target_id", "INTEGER", true, 0));
        _columnsNaverMusicTrackLog.put("trackId", new TableInfo.Column("trackId", "TEXT", false, 0));
        _columnsNaverMusicTrackLog.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0));
        _columnsNaverMusicTrackLog.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0));
        _columnsNaverMusicTrackLog.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsNaverMusicTrackLog.put("loggingDate", new TableInfo.Column("loggingDate", "INTEGER", false, 0));
        _columnsNaverMusicTrackLog.put("logToken", new TableInfo.Column("logToken", "TEXT", false, 0));
        _columnsNaverMusicTrackLog.put("logInfo", new TableInfo.Column("logInfo", "TEXT", false, 0));
        _columnsNaverMusicTrackLog.put("recordPos", new TableInfo.Column("recordPos", "INTEGER", true, 0));
        _columnsNaverMusicTrackLog.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsNaverMusicTrackLog.put("isNpayPointPlaying", new TableInfo.Column("isNpayPointPlaying", "INTEGER", true, 0));
        _columnsNaverMusicTrackLog.put("isLogFailStop", new TableInfo.Column("isLogFailStop", "INTEGER", true, 0));
        _columnsNaverMusicTrackLog.put("cookie", new TableInfo.Column("cookie", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNaverMusicTrackLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNaverMusicTrackLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNaverMusicTrackLog = new TableInfo("naver_music_track_log", _columnsNaverMusicTrackLog, _foreignKeysNaverMusicTrackLog, _indicesNaverMusicTrackLog);
        final TableInfo _existingNaverMusicTrackLog = TableInfo.read(_db, "naver_music_track_log");
        if (!_infoNaverMusicTrackLog.equals(_existingNaverMusicTrackLog)) {
          throw new IllegalStateException("Migration didn't properly handle naver_music_track_log(com.naver.audio.logreport.navermusic.TrackStLogEntity).\n"
                  + " Expected:\n" + _infoNaverMusicTrackLog + "\n"
                  + " Found:\n" + _existingNaverMusicTrackLog);
        }
        final HashMap<String, TableInfo.Column> _columnsNaverMusicEventLog = new HashMap<String, TableInfo.Column>(12);
        _columnsNaverMusicEventLog.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsNaverMusicEventLog.put("target_id", new TableInfo.Column("target_id", "INTEGER", true, 0));
        _columnsNaverMusicEventLog.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0));
        _columnsNaverMusicEventLog.put("trackId", new TableInfo.Column("trackId", "TEXT", false, 0));
        _columnsNaverMusicEventLog.put("audioId", new TableInfo.Column("audioId", "TEXT", false, 0));
        _columnsNaverMusicEventLog.put("staLogInfo", new TableInfo.Column("staLogInfo", "TEXT", false, 0));
        _columnsNaverMusicEventLog.put("playHistoryGroupId", new TableInfo.Column("playHistoryGroupId", "TEXT", false, 0));
        // position and duration are expected as REAL and NOT NULL. A migration that stores them as
        // INTEGER would fail here.
        _columnsNaverMusicEventLog.put("position", new TableInfo.Column("position", "REAL", true, 0));
        _columnsNaverMusicEventLog.put("duration", new TableInfo.Column("duration", "REAL", true, 0));
        _columnsNaverMusicEventLog.put("cookie", new TableInfo.Column("cookie", "TEXT", false, 0));
        _columnsNaverMusicEventLog.put("loggingDate", new TableInfo.Column("loggingDate", "INTEGER", false, 0));
        _columnsNaverMusicEventLog.put("stg", new TableInfo.Column("stg", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNaverMusicEventLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNaverMusicEventLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNaverMusicEventLog = new TableInfo("naver_music_event_log", _columnsNaverMusicEventLog, _foreignKeysNaverMusicEventLog, _indicesNaverMusicEventLog);
        final TableInfo _existingNaverMusicEventLog = TableInfo.read(_db, "naver_music_event_log");
        if (!_infoNaverMusicEventLog.equals(_existingNaverMusicEventLog)) {
          throw new IllegalStateException("Migration didn't properly handle naver_music_event_log(com.naver.audio.logreport.navermusic.EventLogEntity).\n"
                  + " Expected:\n" + _infoNaverMusicEventLog + "\n"
                  + " Found:\n" + _existingNaverMusicEventLog);
        }
        // eventId is key position 1 and uuid is position 2, matching PRIMARY KEY(`eventId`,
        // `uuid`).
        final HashMap<String, TableInfo.Column> _columnsNaverMusicEventRecordLog = new HashMap<String, TableInfo.Column>(7);
        _columnsNaverMusicEventRecordLog.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1));
        _columnsNaverMusicEventRecordLog.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 2));
        _columnsNaverMusicEventRecordLog.put("isQueueing", new TableInfo.Column("isQueueing", "INTEGER", true, 0));
        _columnsNaverMusicEventRecordLog.put("sq", new TableInfo.Column("sq", "INTEGER", true, 0));
        _columnsNaverMusicEventRecordLog.put("t", new TableInfo.Column("t", "TEXT", false, 0));
        _columnsNaverMusicEventRecordLog.put("e", new TableInfo.Column("e", "TEXT", false, 0));
        _columnsNaverMusicEventRecordLog.put("ct", new TableInfo.Column("ct", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNaverMusicEventRecordLog = new HashSet<TableInfo.ForeignKey>(1);
        // The child column is eventId and the parent column is uuid. Swapping the two lists would
        // describe a different key and fail validation.
        _foreignKeysNaverMusicEventRecordLog.add(new TableInfo.ForeignKey("naver_music_event_log", "CASCADE", "NO ACTION",Arrays.asList("eventId"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesNaverMusicEventRecordLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNaverMusicEventRecordLog = new TableInfo("naver_music_event_record_log", _columnsNaverMusicEventRecordLog, _foreignKeysNaverMusicEventRecordLog, _indicesNaverMusicEventRecordLog);
        final TableInfo _existingNaverMusicEventRecordLog = TableInfo.read(_db, "naver_music_event_record_log");
        if (!_infoNaverMusicEventRecordLog.equals(_existingNaverMusicEventRecordLog)) {
          throw new IllegalStateException("Migration didn't properly handle naver_music_event_record_log(com.naver.audio.logreport.navermusic.EventRecordLogEntity).\n"
                  + " Expected:\n" + _infoNaverMusicEventRecordLog + "\n"
                  + " Found:\n" + _existingNaverMusicEventRecordLog);
        }
      }
    }, "d4ad85e1001bca9c726c833b87de9c9e", "e862aea02a13bf9721b215e7a1e32cab");
    // The helper is named after the configured database name and receives the callback built
    // above. The factory from the configuration decides which SQLite helper implementation is
    // used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to these six tables notify observers registered with the tracker. A new table must be
    // added here as well, or queries on it will not refresh.
    return new InvalidationTracker(this, "play_log","play_quality_log","play_quality_record_log","naver_music_track_log","naver_music_event_log","naver_music_event_record_log");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread. Deleting and vacuuming every table is blocking
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used only from API 21 (LOLLIPOP). On older levels, foreign keys are
    // switched off instead for the whole clear.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All six deletes share one transaction, so either every table is emptied or, on failure,
      // none of them is.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring foreign key checks to commit means the order of the deletes below cannot cause
        // a constraint error partway through.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Parent tables are deleted before their children. With enforcement on, the cascade removes
      // the child rows before the child DELETE runs.
      _db.execSQL("DELETE FROM `play_log`");
      _db.execSQL("DELETE FROM `play_quality_log`");
      _db.execSQL("DELETE FROM `play_quality_record_log`");
      _db.execSQL("DELETE FROM `naver_music_track_log`");
      _db.execSQL("DELETE FROM `naver_music_event_log`");
      _db.execSQL("DELETE FROM `naver_music_event_record_log`");
      // If any DELETE throws, this is skipped and endTransaction in the finally block rolls
      // everything back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both success and failure, so the transaction is never left open.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Enforcement is restored after the transaction on old API levels. Otherwise later writes
        // on this connection would skip the cascades.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint copies WAL contents into the main file before VACUUM. The returned cursor
      // is closed at once so it does not stay open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when a caller's outer transaction is
      // still active, so the file is not compacted in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PlayLogDao getPlayLogDao() {
    // A non-null value returns without locking. The lock is taken only on the first calls, while
    // the field is still null.
    if (_playLogDao != null) {
      return _playLogDao;
    } else {
      // The field is checked again under the lock, so two threads racing on the first call still
      // create only one PlayLogDao_Impl.
      synchronized(this) {
        if(_playLogDao == null) {
          _playLogDao = new PlayLogDao_Impl(this);
        }
        return _playLogDao;
      }
    }
  }

  @Override
  public PlayQualityLogDao getPlayQualityLogDao() {
    // Same lazy, lock-guarded creation as getPlayLogDao. Every call after the first returns the
    // same instance.
    if (_playQualityLogDao != null) {
      return _playQualityLogDao;
    } else {
      synchronized(this) {
        if(_playQualityLogDao == null) {
          _playQualityLogDao = new PlayQualityLogDao_Impl(this);
        }
        return _playQualityLogDao;
      }
    }
  }

  @Override
  public TrackStLogDao getTrackStLogDao() {
    // The track log DAO is created once on first request and then reused for the life of this
    // database object.
    if (_trackStLogDao != null) {
      return _trackStLogDao;
    } else {
      synchronized(this) {
        if(_trackStLogDao == null) {
          _trackStLogDao = new TrackStLogDao_Impl(this);
        }
        return _trackStLogDao;
      }
    }
  }

  @Override
  public EventLogDao getEventLogDao() {
    // The event log DAO follows the same double-checked pattern. Removing volatile from the field
    // would let another thread see a partly built instance.
    if (_eventLogDao != null) {
      return _eventLogDao;
    } else {
      synchronized(this) {
        if(_eventLogDao == null) {
          _eventLogDao = new EventLogDao_Impl(this);
        }
        return _eventLogDao;
      }
    }
  }
}
