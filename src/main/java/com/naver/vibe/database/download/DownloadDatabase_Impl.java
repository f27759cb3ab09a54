/*
 * Room database implementation that creates, opens, validates and clears four download tables
 * (download_queue, download_master, download_track, download_lyrics), and hands out three lazily
 * built DAOs for queue, track and lyrics. createOpenHelper wires a RoomOpenHelper delegate into
 * the configured SQLite helper factory. On first open the delegate creates the schema, after a
 * migration it checks each table's shape, and on every open it stores the database and starts the
 * invalidation tracker. createInvalidationTracker registers the same four tables so observers hear
 * of changes to them. The DAO getters use this instance as their shared lock, and clearAllTables
 * empties every table in one transaction before compacting the file.
 */
package com.naver.vibe.database.download;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDatabase_Impl extends DownloadDatabase {
  // Built on the first call to getQueueDao; volatile so the unlocked null check there sees a fully
  // published instance created by another thread.
  private volatile DownloadQueueDao _queueDao;

  // Lazily built by getTrackDao under the same locking scheme as _queueDao.
  private volatile DownloadTrackDao _trackDao;

  // Lazily built by getLyricsDao under the same locking scheme as _queueDao.
  private volatile DownloadLyricsDao _lyricsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is the schema version Room compares with the version stored in the file to choose
    // between create, migrate or plain open. The first hash string passed after this delegate must
    // equal the one written into room_master_table by createAllTables, or Room rejects the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns, types and nullability here must match the TableInfo built in validateMigration.
        // The composite key puts source_id first, so the same track_id may appear once per source
        // but not twice in one source.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_queue` (`source_id` TEXT NOT NULL, `source_type` INTEGER NOT NULL, `source_title` TEXT, `track_id` TEXT NOT NULL, `track_title` TEXT, `album_id_s` TEXT, `album_title` TEXT, `artist_id_s` TEXT, `artist_name` TEXT, `image_url` TEXT, `download_state` INTEGER NOT NULL, `insert_date` INTEGER, `album_id` INTEGER NOT NULL, `artist_id` INTEGER NOT NULL, PRIMARY KEY(`source_id`, `track_id`))");
        // One row per source, keyed by source_id alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_master` (`source_id` TEXT NOT NULL, `source_type` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `artist_id` TEXT, `artist_name` TEXT, `genre` TEXT, `release_date` TEXT, `image_url` TEXT, `track_count` INTEGER NOT NULL, `content_update_date` TEXT, `insert_date` INTEGER, PRIMARY KEY(`source_id`))");
        // The key order is track_id then source_id, the reverse of download_queue, and
        // validateMigration records the same positions (track_id 1, source_id 2).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_track` (`track_id` TEXT NOT NULL, `source_id` TEXT NOT NULL, `source_type` INTEGER NOT NULL, `title` TEXT, `album_id_s` TEXT, `album_title` TEXT, `artist_id_s` TEXT, `artist_name` TEXT, `artists_ids` TEXT, `artists_names` TEXT, `image_url` TEXT, `represent` INTEGER NOT NULL, `is_top_popular` INTEGER NOT NULL, `disc_number` INTEGER NOT NULL, `track_number` INTEGER NOT NULL, `is_adult` INTEGER NOT NULL, `has_lyric` INTEGER NOT NULL, `is_musician_league` INTEGER NOT NULL, `content_path` TEXT, `content_length` INTEGER NOT NULL, `download_state` INTEGER NOT NULL, `user_id` TEXT, `like_it` INTEGER NOT NULL, `like_date` INTEGER, `expired_date` INTEGER, `insert_date` INTEGER, `album_id` INTEGER NOT NULL, `artist_id` INTEGER NOT NULL, `eq_metadata` TEXT, `is_karaoke_enabled` INTEGER NOT NULL, PRIMARY KEY(`track_id`, `source_id`))");
        // Two non-unique single-column indexes, on source_id and like_date. validateMigration
        // expects exactly these names and columns, so renaming one here needs the same change
        // there.
        _db.execSQL("CREATE  INDEX `index_download_track_source_id` ON `download_track` (`source_id`)");
        _db.execSQL("CREATE  INDEX `index_download_track_like_date` ON `download_track` (`like_date`)");
        // Keyed by track_id only, so each track holds at most one lyrics row regardless of its
        // source.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_lyrics` (`track_id` TEXT NOT NULL, `is_sync_lyrics` INTEGER NOT NULL, `lyric` TEXT, `insert_date` INTEGER, PRIMARY KEY(`track_id`))");
        // Room reads this single fixed-id row at open to compare the stored identity hash with the
        // one the helper was given; INSERT OR REPLACE overwrites the row instead of adding a
        // second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '914d029e8643ba58dac3d8988ec46745')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four download tables are dropped and room_master_table is kept; if
        // createAllTables runs afterwards, its INSERT OR REPLACE overwrites the stored hash.
        _db.execSQL("DROP TABLE IF EXISTS `download_queue`");
        _db.execSQL("DROP TABLE IF EXISTS `download_master`");
        _db.execSQL("DROP TABLE IF EXISTS `download_track`");
        _db.execSQL("DROP TABLE IF EXISTS `download_lyrics`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered; otherwise each callback gets
        // onCreate in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before user callbacks run,
        // so the tracker is already watching the tables when any callback touches them.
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
        // Clears FTS sync triggers before any migration step alters the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo and compares it with what TableInfo.read finds
        // in the migrated file. Any difference in columns, types, nullability, key positions,
        // foreign keys or indexes throws and stops the open. The last Column argument is the
        // column's 1-based position in the primary key, and 0 when the column is not part of the
        // key: here source_id is 1 and track_id is 2.
        final HashMap<String, TableInfo.Column> _columnsDownloadQueue = new HashMap<String, TableInfo.Column>(14);
        _columnsDownloadQueue.put("source_id", new TableInfo.Column("source_id", "TEXT", true, 1));
        _columnsDownloadQueue.put("source_type", new TableInfo.Column("source_type", "INTEGER", true, 0));
        _columnsDownloadQueue.put("source_title", new TableInfo.Column("source_title", "TEXT", false, 0));
        _columnsDownloadQueue.put("track_id", new TableInfo.Column("track_id", "TEXT", true, 2));
        _columnsDownloadQueue.put("track_title", new TableInfo.Column("track_title", "TEXT", false, 0));
        _columnsDownloadQueue.put("album_id_s", new TableInfo.Column("album_id_s", "TEXT", false, 0));
        _columnsDownloadQueue.put("album_title", new TableInfo.Column("album_title", "TEXT", false, 0));
        _columnsDownloadQueue.put("artist_id_s", new TableInfo.Column("artist_id_s", "TEXT", false, 0));
        _columnsDownloadQueue.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0));
        _columnsDownloadQueue.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsDownloadQueue.put("download_state", new TableInfo.Column("download_state", "INTEGER", true, 0));
        _columnsDownloadQueue.put("insert_date", new TableInfo.Column("insert_date", "INTEGER", false, 0));
        _columnsDownloadQueue.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 0));
        _columnsDownloadQueue.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 0));
        // The empty sets require the table to have no foreign keys and no indexes, so an extra
        // index in the file fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadQueue = new TableInfo("download_queue", _columnsDownloadQueue, _foreignKeysDownloadQueue, _indicesDownloadQueue);
        final TableInfo _existingDownloadQueue = TableInfo.read(_db, "download_queue");
        // The message prints both the expected and the found shape, which shows which column a
        // migration got wrong.
        if (! _infoDownloadQueue.equals(_existingDownloadQueue)) {
          throw new IllegalStateException("Migration didn't properly handle download_queue(com.naver.vibe.database.download.DownloadQueueEntity).\n"
                  + " Expected:\n" + _infoDownloadQueue + "\n"
                  + " Found:\n" + _existingDownloadQueue);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadMaster = new HashMap<String, TableInfo.Column>(12);
        _columnsDownloadMaster.put("source_id", new TableInfo.Column("source_id", "TEXT", true, 1));
        _columnsDownloadMaster.put("source_type", new TableInfo.Column("source_type", "INTEGER", true, 0));
        _columnsDownloadMaster.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDownloadMaster.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0));
        _columnsDownloadMaster.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0));
        _columnsDownloadMaster.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0));
        _columnsDownloadMaster.put("genre", new TableInfo.Column("genre", "TEXT", false, 0));
        _columnsDownloadMaster.put("release_date", new TableInfo.Column("release_date", "TEXT", false, 0));
        _columnsDownloadMaster.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsDownloadMaster.put("track_count", new TableInfo.Column("track_count", "INTEGER", true, 0));
        _columnsDownloadMaster.put("content_update_date", new TableInfo.Column("content_update_date", "TEXT", false, 0));
        _columnsDownloadMaster.put("insert_date", new TableInfo.Column("insert_date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadMaster = new TableInfo("download_master", _columnsDownloadMaster, _foreignKeysDownloadMaster, _indicesDownloadMaster);
        final TableInfo _existingDownloadMaster = TableInfo.read(_db, "download_master");
        if (! _infoDownloadMaster.equals(_existingDownloadMaster)) {
          throw new IllegalStateException("Migration didn't properly handle download_master(com.naver.vibe.database.download.DownloadMasterEntity).\n"
                  + " Expected:\n" + _infoDownloadMaster + "\n"
                  + " Found:\n" + _existingDownloadMaster);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadTrack = new HashMap<String, TableInfo.Column>(30);
        // The key positions mirror PRIMARY KEY(track_id, source_id); swapping the 1 and 2 would
        // fail validation against a correctly built table.
        _columnsDownloadTrack.put("track_id", new TableInfo.Column("track_id", "TEXT", true, 1));
        _columnsDownloadTrack.put("source_id", new TableInfo.Column("source_id", "TEXT", true, 2));
        _columnsDownloadTrack.put("source_type", new TableInfo.Column("source_type", "INTEGER", true, 0));
        _columnsDownloadTrack.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDownloadTrack.put("album_id_s", new TableInfo.Column("album_id_s", "TEXT", false, 0));
        _columnsDownloadTrack.put("album_title", new TableInfo.Column("album_title", "TEXT", false, 0));
        _columnsDownloadTrack.put("artist_id_s", new TableInfo.Column("artist_id_s", "TEXT", false, 0));
        _columnsDownloadTrack.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0));
        _columnsDownloadTrack.put("artists_ids", new TableInfo.Column("artists_ids", "TEXT", false, 0));
        _columnsDownloadTrack.put("artists_names", new TableInfo.Column("artists_names", "TEXT", false, 0));
        _columnsDownloadTrack.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsDownloadTrack.put("represent", new TableInfo.Column("represent", "INTEGER", true, 0));
        _columnsDownloadTrack.put("is_top_popular", new TableInfo.Column("is_top_popular", "INTEGER", true, 0));
        _columnsDownloadTrack.put("disc_number", new TableInfo.Column("disc_number", "INTEGER", true, 0));
        _columnsDownloadTrack.put("track_number", new TableInfo.Column("track_number", "INTEGER", true, 0));
        _columnsDownloadTrack.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0));
        _columnsDownloadTrack.put("has_lyric", new TableInfo.Column("has_lyric", "INTEGER", true, 0));
        _columnsDownloadTrack.put("is_musician_league", new TableInfo.Column("is_musician_league", "INTEGER", true, 0));
        _columnsDownloadTrack.put("content_path", new TableInfo.Column("content_path", "TEXT", false, 0));
        _columnsDownloadTrack.put("content_length", new TableInfo.Column("content_length", "INTEGER", true, 0));
        _columnsDownloadTrack.put("download_state", new TableInfo.Column("download_state", "INTEGER", true, 0));
        _columnsDownloadTrack.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsDownloadTrack.put("like_it", new TableInfo.Column("like_it", "INTEGER", true, 0));
        _columnsDownloadTrack.put("like_date", new TableInfo.Column("like_date", "INTEGER", false, 0));
        _columnsDownloadTrack.put("expired_date", new TableInfo.Column("expired_date", "INTEGER", false, 0));
        _columnsDownloadTrack.put("insert_date", new TableInfo.Column("insert_date", "INTEGER", false, 0));
        _columnsDownloadTrack.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 0));
        _columnsDownloadTrack.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 0));
        _columnsDownloadTrack.put("eq_metadata", new TableInfo.Column("eq_metadata", "TEXT", false, 0));
        _columnsDownloadTrack.put("is_karaoke_enabled", new TableInfo.Column("is_karaoke_enabled", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadTrack = new HashSet<TableInfo.ForeignKey>(0);
        // download_track is the only table that must carry indexes, and it must have exactly the
        // two created in createAllTables, both non-unique.
        final HashSet<TableInfo.Index> _indicesDownloadTrack = new HashSet<TableInfo.Index>(2);
        _indicesDownloadTrack.add(new TableInfo.Index("index_download_track_source_id", false, Arrays.asList("source_id")));
        _indicesDownloadTrack.add(new TableInfo.Index("index_download_track_like_date", false, Arrays.asList("like_date")));
        final TableInfo _infoDownloadTrack = new TableInfo("download_track", _columnsDownloadTrack, _foreignKeysDownloadTrack, _indicesDownloadTrack);
        final TableInfo _existingDownloadTrack = TableInfo.read(_db, "download_track");
        if (! _infoDownloadTrack.equals(_existingDownloadTrack)) {
          throw new IllegalStateException("Migration didn't properly handle download_track(com.naver.vibe.database.download.DownloadTrackEntity).\n"
                  + " Expected:\n" + _infoDownloadTrack + "\n"
                  + " Found:\n" + _existingDownloadTrack);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadLyrics = new HashMap<String, TableInfo.Column>(4);
        // track_id at key position 1 with no other key column, matching PRIMARY KEY(track_id).
        _columnsDownloadLyrics.put("track_id", new TableInfo.Column("track_id", "TEXT", true, 1));
        _columnsDownloadLyrics.put("is_sync_lyrics", new TableInfo.Column("is_sync_lyrics", "INTEGER", true, 0));
        _columnsDownloadLyrics.put("lyric", new TableInfo.Column("lyric", "TEXT", false, 0));
        _columnsDownloadLyrics.put("insert_date", new TableInfo.Column("insert_date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadLyrics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadLyrics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadLyrics = new TableInfo("download_lyrics", _columnsDownloadLyrics, _foreignKeysDownloadLyrics, _indicesDownloadLyrics);
        final TableInfo _existingDownloadLyrics = TableInfo.read(_db, "download_lyrics");
        if (! _infoDownloadLyrics.equals(_existingDownloadLyrics)) {
          throw new IllegalStateException("Migration didn't properly handle download_lyrics(com.naver.vibe.database.download.DownloadLyricsEntity).\n"
                  + " Expected:\n" + _infoDownloadLyrics + "\n"
                  + " Found:\n" + _existingDownloadLyrics);
        }
      }

      // Left empty, so nothing runs after a migration has passed validateMigration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "914d029e8643ba58dac3d8988ec46745", "561942f1200c04274744d38115a09527");
    // Only the file name and the callback are taken from the Room configuration; under the
    // SupportSQLiteOpenHelper contract a null name opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite backend can change without touching
    // this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty. The tracker watches only
    // the four table names passed here, and they must match the created tables exactly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_queue","download_master","download_track","download_lyrics");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the Room configuration allows main-thread
    // queries, because the deletes and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the deletes already done.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `download_queue`");
      _db.execSQL("DELETE FROM `download_master`");
      _db.execSQL("DELETE FROM `download_track`");
      _db.execSQL("DELETE FROM `download_lyrics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes pending pages back into the main file before VACUUM
      // compacts it. query() returns a cursor, which is closed at once because no rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when clearAllTables was called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DownloadQueueDao getQueueDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and only
    // callers that find it null take the lock on this database. The inner check stops two threads
    // that both saw null from each building a DAO.
    if (_queueDao != null) {
      return _queueDao;
    } else {
      synchronized(this) {
        if(_queueDao == null) {
          _queueDao = new DownloadQueueDao_Impl(this);
        }
        return _queueDao;
      }
    }
  }

  @Override
  public DownloadTrackDao getTrackDao() {
    // Same lazy, locked creation as getQueueDao.
    if (_trackDao != null) {
      return _trackDao;
    } else {
      synchronized(this) {
        if(_trackDao == null) {
          _trackDao = new DownloadTrackDao_Impl(this);
        }
        return _trackDao;
      }
    }
  }

  @Override
  public DownloadLyricsDao getLyricsDao() {
    // Same lazy, locked creation as getQueueDao.
    if (_lyricsDao != null) {
      return _lyricsDao;
    } else {
      synchronized(this) {
        if(_lyricsDao == null) {
          _lyricsDao = new DownloadLyricsDao_Impl(this);
        }
        return _lyricsDao;
      }
    }
  }
}
