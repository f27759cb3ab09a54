/*
 * Room database for downloads, exposing three DAOs and a builder that opens vibe_download.db with
 * migrations from schema version 1 up to 6. Steps 1→2, 2→3 and 3→4 change the schema only when the
 * KR or TW build flag is set; otherwise they do nothing but let the version advance. Step 4→5 runs
 * for every build and rebuilds download_master so that artist_id holds text. Room chains the
 * registered migrations by version, so a version 1 database runs all five in order.
 */
package com.naver.vibe.database.download

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.naver.vibe.BuildConfig
import com.naver.vibe.database.download.migration.Migration5to6

abstract class DownloadDatabase : RoomDatabase() {
    abstract val queueDao: DownloadQueueDao?
    abstract val trackDao: DownloadTrackDao?
    abstract val lyricsDao: DownloadLyricsDao?

    companion object {

        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Only KR builds get text copies (the _s columns) of the id columns here, filled
                // from the existing values; other builds just move to version 2.
                if (BuildConfig.KR_BUILD) {
                    db.execSQL("ALTER TABLE download_master ADD COLUMN artist_id_s TEXT ")
                    db.execSQL("UPDATE download_master SET artist_id_s = artist_id ")
                    db.execSQL("ALTER TABLE download_track ADD COLUMN artist_id_s TEXT ")
                    db.execSQL("UPDATE download_track SET artist_id_s = artist_id ")
                    db.execSQL("ALTER TABLE download_track ADD COLUMN album_id_s TEXT ")
                    db.execSQL("UPDATE download_track SET album_id_s = album_id ")
                    db.execSQL("ALTER TABLE download_queue ADD COLUMN artist_id_s TEXT ")
                    db.execSQL("UPDATE download_queue SET artist_id_s = artist_id ")
                    db.execSQL("ALTER TABLE download_queue ADD COLUMN album_id_s TEXT ")
                    db.execSQL("UPDATE download_queue SET album_id_s = album_id ")
                }
            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // TW builds add the text artist_id_s to download_master at this step instead.
                if (BuildConfig.TW_BUILD) {
                    db.execSQL("ALTER TABLE download_master ADD COLUMN artist_id_s TEXT ")
                    db.execSQL("UPDATE download_master SET artist_id_s = artist_id ")
                }
            }
        }

        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                if (BuildConfig.TW_BUILD) {
                    // An added NOT NULL column needs a default, so existing rows get 0.
                    db.execSQL("ALTER TABLE download_queue ADD COLUMN artist_id INTEGER DEFAULT 0 NOT NULL ")
                    db.execSQL("ALTER TABLE download_queue ADD COLUMN album_id INTEGER DEFAULT 0 NOT NULL ")
                    db.execSQL("ALTER TABLE download_track ADD COLUMN artist_id INTEGER DEFAULT 0 NOT NULL ")
                    db.execSQL("ALTER TABLE download_track ADD COLUMN album_id INTEGER DEFAULT 0 NOT NULL ")
                }
            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite's ALTER TABLE can't change a column's type, so download_master is rebuilt
                // with artist_id as TEXT and then swapped in.
                db.execSQL(
                    "CREATE TABLE download_master_tmp (`source_id` TEXT NOT NULL, `source_type` INTEGER NOT NULL, " +
                            "`title` TEXT, `subtitle` TEXT, " +
                            "`artist_id` TEXT, `artist_name` TEXT, " +
                            "`genre` TEXT, `release_date` TEXT, " +
                            "`image_url` TEXT, `track_count` INTEGER NOT NULL, " +
                            "`content_update_date` TEXT, `insert_date` INTEGER, PRIMARY KEY(`source_id`))"
                )
                // The new artist_id takes its value from artist_id_s, so this step needs that
                // column, which MIGRATION_1_2 adds on KR builds and MIGRATION_2_3 on TW builds.
                db.execSQL(
                    "INSERT INTO download_master_tmp " +
                            "(source_id, source_type, " +
                            "title, subtitle, artist_id, artist_name, genre, release_date, image_url, " +
                            "track_count, content_update_date, insert_date) " +
                            "SELECT source_id, source_type, " +
                            "title, subtitle, artist_id_s, artist_name, genre, release_date, image_url, " +
                            "track_count, content_update_date, insert_date FROM download_master"
                )
                // Drop comes before rename, because the rename fails while the old table name is
                // still taken.
                db.execSQL("DROP TABLE download_master")
                db.execSQL("ALTER TABLE download_master_tmp RENAME TO download_master")
                db.execSQL("ALTER TABLE download_track ADD COLUMN eq_metadata TEXT ")
            }
        }

        fun getDatabase(context: Context): DownloadDatabase {
            // Each call builds a new database instance, so callers keep and reuse the result.
            return Room.databaseBuilder(context, DownloadDatabase::class.java, "vibe_download.db")
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(Migration5to6())
                .build()
        }
    }
}
