/*
 * Concrete Room database behind AppWidgetDatabase. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and checks two tables, recommendation contents and their
 * thumbnails, at schema version 1. createInvalidationTracker registers the same tables for change
 * observation, clearAllTables empties both in one transaction, and each DAO getter builds its DAO
 * once and then shares it.
 */
package com.naver.vibe.database.appwidget;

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

public final class AppWidgetDatabase_Impl extends AppWidgetDatabase {
  /**
   * volatile so the unlocked first read in getContentDao sees a DAO fully published by another
   * thread.
   */
  private volatile RecommendAppWidgetContentDao _recommendAppWidgetContentDao;

  private volatile RecommendAppWidgetThumbnailDao _recommendAppWidgetThumbnailDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version that Room checks against the stored
    // version to choose between creating, migrating and opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Contents are keyed by content_id; only title and insert_date may be null, and
        // insert_date holds epoch milliseconds from DateTypeConverter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommend_appwidget_content` (`content_id` TEXT NOT NULL, `display_priority` INTEGER NOT NULL, `title` TEXT, `recommend_play_action_kind` TEXT NOT NULL, `insert_date` INTEGER, PRIMARY KEY(`content_id`))");
        // Thumbnails use a composite key, so one content may have several thumbnails, but each
        // content and thumbnail pair appears only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommend_appwidget_thumbnail` (`content_id` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `display_priority` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `thumbnail`))");
        // Room's bookkeeping table; the stored hash must equal the identity hash given to
        // RoomOpenHelper below, or Room refuses the file when opening it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2992e76d55c34c5777289d1bbfaa9998')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; Room calls this when a destructive migration is
        // allowed.
        _db.execSQL("DROP TABLE IF EXISTS `recommend_appwidget_content`");
        _db.execSQL("DROP TABLE IF EXISTS `recommend_appwidget_thumbnail`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the builder and is null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts and before user callbacks run,
        // so both work against the open database.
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
        // Drops any FTS sync triggers before a migration runs; the tables here declare none.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected layout of the content table, with each column's name, type, not-null
        // flag and primary key position, and compares it with what SQLite reports after migration.
        // Any difference aborts with both layouts in the message.
        final HashMap<String, TableInfo.Column> _columnsRecommendAppwidgetContent = new HashMap<String, TableInfo.Column>(5);
        _columnsRecommendAppwidgetContent.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1));
        _columnsRecommendAppwidgetContent.put("display_priority", new TableInfo.Column("display_priority", "INTEGER", true, 0));
        _columnsRecommendAppwidgetContent.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsRecommendAppwidgetContent.put("recommend_play_action_kind", new TableInfo.Column("recommend_play_action_kind", "TEXT", true, 0));
        _columnsRecommendAppwidgetContent.put("insert_date", new TableInfo.Column("insert_date", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendAppwidgetContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendAppwidgetContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendAppwidgetContent = new TableInfo("recommend_appwidget_content", _columnsRecommendAppwidgetContent, _foreignKeysRecommendAppwidgetContent, _indicesRecommendAppwidgetContent);
        final TableInfo _existingRecommendAppwidgetContent = TableInfo.read(_db, "recommend_appwidget_content");
        // Equality also covers foreign keys and indices, so a migration that made title NOT NULL,
        // for example, would fail here.
        if (! _infoRecommendAppwidgetContent.equals(_existingRecommendAppwidgetContent)) {
          throw new IllegalStateException("Migration didn't properly handle recommend_appwidget_content(com.naver.vibe.database.appwidget.RecommendAppWidgetContentEntity).\n"
                  + " Expected:\n" + _infoRecommendAppwidgetContent + "\n"
                  + " Found:\n" + _existingRecommendAppwidgetContent);
        }
        final HashMap<String, TableInfo.Column> _columnsRecommendAppwidgetThumbnail = new HashMap<String, TableInfo.Column>(3);
        _columnsRecommendAppwidgetThumbnail.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1));
        // Primary key positions 1 and 2 set the composite key order: content_id, then thumbnail.
        _columnsRecommendAppwidgetThumbnail.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 2));
        _columnsRecommendAppwidgetThumbnail.put("display_priority", new TableInfo.Column("display_priority", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendAppwidgetThumbnail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendAppwidgetThumbnail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendAppwidgetThumbnail = new TableInfo("recommend_appwidget_thumbnail", _columnsRecommendAppwidgetThumbnail, _foreignKeysRecommendAppwidgetThumbnail, _indicesRecommendAppwidgetThumbnail);
        final TableInfo _existingRecommendAppwidgetThumbnail = TableInfo.read(_db, "recommend_appwidget_thumbnail");
        if (! _infoRecommendAppwidgetThumbnail.equals(_existingRecommendAppwidgetThumbnail)) {
          throw new IllegalStateException("Migration didn't properly handle recommend_appwidget_thumbnail(com.naver.vibe.database.appwidget.RecommendAppWidgetThumbnailEntity).\n"
                  + " Expected:\n" + _infoRecommendAppwidgetThumbnail + "\n"
                  + " Found:\n" + _existingRecommendAppwidgetThumbnail);
        }
      }
    }, "2992e76d55c34c5777289d1bbfaa9998", "90f9fc6bf07240539fb62b68305975a9");
    // The helper opens the file named in the configuration with the callback above; the
    // configuration's factory chooses the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps are empty, and the two listed names are
    // the tables observers can watch.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recommend_appwidget_content","recommend_appwidget_thumbnail");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread because it deletes data and vacuums.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together, so a failure leaves neither table half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recommend_appwidget_content`");
      _db.execSQL("DELETE FROM `recommend_appwidget_thumbnail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is forced. VACUUM then reclaims space,
      // but it is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecommendAppWidgetContentDao getContentDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_recommendAppWidgetContentDao != null) {
      return _recommendAppWidgetContentDao;
    } else {
      synchronized(this) {
        if(_recommendAppWidgetContentDao == null) {
          _recommendAppWidgetContentDao = new RecommendAppWidgetContentDao_Impl(this);
        }
        return _recommendAppWidgetContentDao;
      }
    }
  }

  @Override
  public RecommendAppWidgetThumbnailDao getThumbnailDao() {
    // Same lazy, single-instance pattern as getContentDao.
    if (_recommendAppWidgetThumbnailDao != null) {
      return _recommendAppWidgetThumbnailDao;
    } else {
      synchronized(this) {
        if(_recommendAppWidgetThumbnailDao == null) {
          _recommendAppWidgetThumbnailDao = new RecommendAppWidgetThumbnailDao_Impl(this);
        }
        return _recommendAppWidgetThumbnailDao;
      }
    }
  }
}
