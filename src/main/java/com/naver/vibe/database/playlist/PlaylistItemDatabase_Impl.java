/*
 * Creates and checks the SQLite schema for two tables, channel and playlist, and gives Room the
 * open helper, invalidation tracker and DAO objects for them. On first open the delegate creates
 * both tables and stores an identity hash. On later opens Room checks that hash, and after a
 * migration validateMigration compares each live table with the expected columns and throws if
 * they differ. clearAllTables empties both tables in one transaction, and each DAO getter lazily
 * builds one shared instance.
 */
package com.naver.vibe.database.playlist;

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

/**
 * Both DAO fields are volatile so that the double-checked getters below hand other threads a fully
 * built DAO.
 */
public final class PlaylistItemDatabase_Impl extends PlaylistItemDatabase {
  private volatile ChannelDao _channelDao;

  private volatile PlaylistItemDao _playlistItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 5. The two strings after the delegate are identity
    // hashes that Room compares with the value stored in room_master_table, and the first must
    // equal the one written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Primitive entity fields become INTEGER NOT NULL and strings stay nullable; channel_id is
        // the only key column of channel.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`channel_id` TEXT NOT NULL, `channel_index` INTEGER NOT NULL, `source_id` TEXT, `source_title` TEXT, `transaction_id` TEXT, `modified` INTEGER NOT NULL, PRIMARY KEY(`channel_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`item_id` INTEGER NOT NULL, `channel_id` TEXT, `item_order` INTEGER NOT NULL, `item_last_order` INTEGER NOT NULL, `track_id` TEXT, `title` TEXT, `album_id_s` TEXT, `album_title` TEXT, `artist_id_s` TEXT, `artist_name` TEXT, `artists_ids` TEXT, `artists_names` TEXT, `video_id` INTEGER NOT NULL, `image_url` TEXT, `content_url` TEXT, `has_lyric` INTEGER NOT NULL, `is_adult` INTEGER NOT NULL, `is_streaming` INTEGER NOT NULL, `is_mp3_download` INTEGER NOT NULL, `is_drm_download` INTEGER NOT NULL, `is_hqs` INTEGER NOT NULL, `is_plug` INTEGER NOT NULL, `source_id` TEXT, `source_title` TEXT, `source_type` INTEGER NOT NULL, `source_desc` TEXT, `content_type` INTEGER NOT NULL, `download_type` INTEGER NOT NULL, `insert_date` INTEGER, `album_id` INTEGER NOT NULL, `artist_id` INTEGER NOT NULL, `is_karaoke_enabled` INTEGER NOT NULL, PRIMARY KEY(`item_id`))");
        // Row 42 of room_master_table holds the identity hash. Room reads it back on later opens
        // to detect a schema that changed without a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0744915b0fa652fa6a35660acf056809')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only channel and playlist are dropped; room_master_table stays and is overwritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `channel`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the database builder and can be null when none
        // were added. They run only after both tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker tied to this connection before user
        // callbacks run. That way a callback that queries or observes tables sees a ready
        // database.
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
        // Removes any full-text-search sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes a name, an SQL type, a not-null flag and a primary-key
        // position, where 1 marks the first key column and 0 means not in the key. Map sizes 6 and
        // 32 match the column counts.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(6);
        _columnsChannel.put("channel_id", new TableInfo.Column("channel_id", "TEXT", true, 1));
        _columnsChannel.put("channel_index", new TableInfo.Column("channel_index", "INTEGER", true, 0));
        _columnsChannel.put("source_id", new TableInfo.Column("source_id", "TEXT", false, 0));
        _columnsChannel.put("source_title", new TableInfo.Column("source_title", "TEXT", false, 0));
        _columnsChannel.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", false, 0));
        _columnsChannel.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0));
        // No foreign keys or indices are expected, so a migration that adds one also fails the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(_db, "channel");
        // For example, if a migration leaves channel_index nullable, the not-null flag read from
        // the database differs, and opening throws with both table descriptions printed.
        if (! _infoChannel.equals(_existingChannel)) {
          throw new IllegalStateException("Migration didn't properly handle channel(com.naver.vibe.database.playlist.ChannelEntity).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // The expected playlist table has 32 columns and only item_id, at position 1, in the key.
        // It must mirror PlaylistItemEntity, whose primitive fields are exactly the not-null
        // columns.
        final HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<String, TableInfo.Column>(32);
        _columnsPlaylist.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 1));
        _columnsPlaylist.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0));
        _columnsPlaylist.put("item_order", new TableInfo.Column("item_order", "INTEGER", true, 0));
        _columnsPlaylist.put("item_last_order", new TableInfo.Column("item_last_order", "INTEGER", true, 0));
        _columnsPlaylist.put("track_id", new TableInfo.Column("track_id", "TEXT", false, 0));
        _columnsPlaylist.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPlaylist.put("album_id_s", new TableInfo.Column("album_id_s", "TEXT", false, 0));
        _columnsPlaylist.put("album_title", new TableInfo.Column("album_title", "TEXT", false, 0));
        _columnsPlaylist.put("artist_id_s", new TableInfo.Column("artist_id_s", "TEXT", false, 0));
        _columnsPlaylist.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0));
        _columnsPlaylist.put("artists_ids", new TableInfo.Column("artists_ids", "TEXT", false, 0));
        _columnsPlaylist.put("artists_names", new TableInfo.Column("artists_names", "TEXT", false, 0));
        _columnsPlaylist.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0));
        _columnsPlaylist.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsPlaylist.put("content_url", new TableInfo.Column("content_url", "TEXT", false, 0));
        _columnsPlaylist.put("has_lyric", new TableInfo.Column("has_lyric", "INTEGER", true, 0));
        _columnsPlaylist.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0));
        _columnsPlaylist.put("is_streaming", new TableInfo.Column("is_streaming", "INTEGER", true, 0));
        _columnsPlaylist.put("is_mp3_download", new TableInfo.Column("is_mp3_download", "INTEGER", true, 0));
        _columnsPlaylist.put("is_drm_download", new TableInfo.Column("is_drm_download", "INTEGER", true, 0));
        _columnsPlaylist.put("is_hqs", new TableInfo.Column("is_hqs", "INTEGER", true, 0));
        _columnsPlaylist.put("is_plug", new TableInfo.Column("is_plug", "INTEGER", true, 0));
        _columnsPlaylist.put("source_id", new TableInfo.Column("source_id", "TEXT", false, 0));
        _columnsPlaylist.put("source_title", new TableInfo.Column("source_title", "TEXT", false, 0));
        _columnsPlaylist.put("source_type", new TableInfo.Column("source_type", "INTEGER", true, 0));
        _columnsPlaylist.put("source_desc", new TableInfo.Column("source_desc", "TEXT", false, 0));
        _columnsPlaylist.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0));
        _columnsPlaylist.put("download_type", new TableInfo.Column("download_type", "INTEGER", true, 0));
        // insert_date is the only nullable INTEGER column, matching the nullable Date field of the
        // entity.
        _columnsPlaylist.put("insert_date", new TableInfo.Column("insert_date", "INTEGER", false, 0));
        // album_id and artist_id are the deprecated int columns, kept next to the text columns
        // album_id_s and artist_id_s.
        _columnsPlaylist.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 0));
        _columnsPlaylist.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 0));
        _columnsPlaylist.put("is_karaoke_enabled", new TableInfo.Column("is_karaoke_enabled", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylist = new TableInfo("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final TableInfo _existingPlaylist = TableInfo.read(_db, "playlist");
        if (! _infoPlaylist.equals(_existingPlaylist)) {
          throw new IllegalStateException("Migration didn't properly handle playlist(com.naver.vibe.database.playlist.PlaylistItemEntity).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
      }
    }, "0744915b0fa652fa6a35660acf056809", "2ff31eb5f8273376179d9b05dc4c933f");
    // The helper gets the caller's context, the database name and the RoomOpenHelper callback.
    // Create, open and migrate events therefore all pass through the delegate above.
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
    // No shadow tables or views exist, so only these two names are tracked. A write to either
    // table marks it invalidated, and its observers are notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channel","playlist");
  }

  @Override
  public void clearAllTables() {
    // Clearing deletes rows and vacuums on a writable connection, so it is rejected on the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back, leaving both tables unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `playlist`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint runs after the transaction ends, even after a failure, and writes the
      // WAL contents back into the main file. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped when the caller already
      // holds an outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ChannelDao getChannelDao() {
    // Once the DAO exists this fast path skips the lock, and the volatile read guarantees the
    // instance is fully visible.
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two racing threads from both creating a DAO, so
        // every caller gets the same instance.
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public PlaylistItemDao getPlaylistDao() {
    if (_playlistItemDao != null) {
      return _playlistItemDao;
    } else {
      synchronized(this) {
        // Uses the same double-checked pattern as getChannelDao, locked on the same monitor.
        if(_playlistItemDao == null) {
          _playlistItemDao = new PlaylistItemDao_Impl(this);
        }
        return _playlistItemDao;
      }
    }
  }
}
