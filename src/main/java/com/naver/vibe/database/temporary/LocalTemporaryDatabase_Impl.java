/*
 * Builds the SQLite schema for three tables (recent search keywords, moment/track pairs and popup
 * banners) and connects Room's open, migration and change-tracking steps to it. createOpenHelper
 * gives a RoomOpenHelper callback to the configured SQLite helper factory. That callback creates
 * the tables on first open, checks each table's shape after a migration, and on open stores the
 * connection and starts invalidation tracking before user callbacks run. clearAllTables empties
 * all three tables in one transaction. Each DAO getter lazily creates a single DAO bound to this
 * database and then keeps returning it.
 */
package com.naver.vibe.database.temporary;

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
public final class LocalTemporaryDatabase_Impl extends LocalTemporaryDatabase {
  // Each DAO field starts null and is set once by its getter under the instance lock; volatile
  // lets the unlocked first check in the getter see a fully built instance.
  private volatile RecentlySearchKeywordDao _recentlySearchKeywordDao;

  private volatile RecentlyThisMomentDao _recentlyThisMomentDao;

  private volatile AppPopupBannerDao _appPopupBannerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version is 2. The first hash string after the delegate is the same value
    // createAllTables writes into room_master_table, and RoomOpenHelper compares the two when an
    // existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means ids are never reused and later rows get larger ids, which is what
        // lets the DAO's ORDER BY id DESC return the newest keywords first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recently_search_keyword` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT)");
        // The composite primary key makes each (id, track_id) pair unique, so the same pair
        // inserted twice leaves one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recently_this_moment` (`id` TEXT NOT NULL, `track_id` TEXT NOT NULL, PRIMARY KEY(`id`, `track_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_popup_banner` (`id` INTEGER NOT NULL, `expired_date` INTEGER, `insert_date` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps exactly one row in room_master_table; INSERT OR REPLACE overwrites it
        // when the tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c652535d77cf82e797a0ee765e87eb6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table is left and is rewritten by
        // the next createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `recently_search_keyword`");
        _db.execSQL("DROP TABLE IF EXISTS `recently_this_moment`");
        _db.execSQL("DROP TABLE IF EXISTS `app_popup_banner`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks can be null, so it is checked before the callbacks are run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and tracking is installed before user onOpen callbacks run, so
        // a callback that queries sees a usable database with change tracking in place.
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
        // Drops any full-text-search sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each table is described as an expected TableInfo and compared with what TableInfo.read
        // finds on disk; the first mismatch throws with both shapes in the message. The last
        // Column argument is the 1-based position in the primary key, with 0 meaning not part of
        // it: recently_this_moment has id at 1 and track_id at 2.
        final HashMap<String, TableInfo.Column> _columnsRecentlySearchKeyword = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentlySearchKeyword.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRecentlySearchKeyword.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlySearchKeyword = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlySearchKeyword = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlySearchKeyword = new TableInfo("recently_search_keyword", _columnsRecentlySearchKeyword, _foreignKeysRecentlySearchKeyword, _indicesRecentlySearchKeyword);
        final TableInfo _existingRecentlySearchKeyword = TableInfo.read(_db, "recently_search_keyword");
        if (! _infoRecentlySearchKeyword.equals(_existingRecentlySearchKeyword)) {
          throw new IllegalStateException("Migration didn't properly handle recently_search_keyword(com.naver.vibe.database.temporary.RecentlySearchKeywordEntity).\n"
                  + " Expected:\n" + _infoRecentlySearchKeyword + "\n"
                  + " Found:\n" + _existingRecentlySearchKeyword);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentlyThisMoment = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentlyThisMoment.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsRecentlyThisMoment.put("track_id", new TableInfo.Column("track_id", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyThisMoment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyThisMoment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlyThisMoment = new TableInfo("recently_this_moment", _columnsRecentlyThisMoment, _foreignKeysRecentlyThisMoment, _indicesRecentlyThisMoment);
        final TableInfo _existingRecentlyThisMoment = TableInfo.read(_db, "recently_this_moment");
        if (! _infoRecentlyThisMoment.equals(_existingRecentlyThisMoment)) {
          throw new IllegalStateException("Migration didn't properly handle recently_this_moment(com.naver.vibe.database.temporary.RecentlyThisMomentEntity).\n"
                  + " Expected:\n" + _infoRecentlyThisMoment + "\n"
                  + " Found:\n" + _existingRecentlyThisMoment);
        }
        final HashMap<String, TableInfo.Column> _columnsAppPopupBanner = new HashMap<String, TableInfo.Column>(3);
        _columnsAppPopupBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAppPopupBanner.put("expired_date", new TableInfo.Column("expired_date", "INTEGER", false, 0));
        _columnsAppPopupBanner.put("insert_date", new TableInfo.Column("insert_date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppPopupBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppPopupBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppPopupBanner = new TableInfo("app_popup_banner", _columnsAppPopupBanner, _foreignKeysAppPopupBanner, _indicesAppPopupBanner);
        final TableInfo _existingAppPopupBanner = TableInfo.read(_db, "app_popup_banner");
        if (! _infoAppPopupBanner.equals(_existingAppPopupBanner)) {
          throw new IllegalStateException("Migration didn't properly handle app_popup_banner(com.naver.vibe.database.temporary.AppPopupBannerEntity).\n"
                  + " Expected:\n" + _infoAppPopupBanner + "\n"
                  + " Found:\n" + _existingAppPopupBanner);
        }
      }
    }, "4c652535d77cf82e797a0ee765e87eb6", "bb15fa70e66f164008cb6e0950cf5416");
    // The configuration routes all lifecycle events of the named database through _openCallback;
    // the factory set on the builder creates the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only the three named tables
    // are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recently_search_keyword","recently_this_moment","app_popup_banner");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the deletes, the checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together; if one throws, endTransaction rolls back and none of
      // them take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recently_search_keyword`");
      _db.execSQL("DELETE FROM `recently_this_moment`");
      _db.execSQL("DELETE FROM `app_popup_banner`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has closed. A full WAL checkpoint moves logged pages into the
      // main file, then VACUUM shrinks it. SQLite rejects VACUUM inside a transaction, so it is
      // skipped when the caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecentlySearchKeywordDao getRecentlySearchKeywordDao() {
    // Double-checked lazy init: once the field is set, the fast path skips the lock, and the
    // second null check under the lock stops two threads from each creating a DAO. The other two
    // getters work the same way.
    if (_recentlySearchKeywordDao != null) {
      return _recentlySearchKeywordDao;
    } else {
      synchronized(this) {
        if(_recentlySearchKeywordDao == null) {
          _recentlySearchKeywordDao = new RecentlySearchKeywordDao_Impl(this);
        }
        return _recentlySearchKeywordDao;
      }
    }
  }

  @Override
  public RecentlyThisMomentDao getRecentlyThisMomentDao() {
    if (_recentlyThisMomentDao != null) {
      return _recentlyThisMomentDao;
    } else {
      synchronized(this) {
        if(_recentlyThisMomentDao == null) {
          _recentlyThisMomentDao = new RecentlyThisMomentDao_Impl(this);
        }
        return _recentlyThisMomentDao;
      }
    }
  }

  @Override
  public AppPopupBannerDao getAppPopupBannerDao() {
    if (_appPopupBannerDao != null) {
      return _appPopupBannerDao;
    } else {
      synchronized(this) {
        if(_appPopupBannerDao == null) {
          _appPopupBannerDao = new AppPopupBannerDao_Impl(this);
        }
        return _appPopupBannerDao;
      }
    }
  }
}
