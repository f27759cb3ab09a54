/*
 * Room migration from database version 5 to 6 for the download tables.
 */
package com.naver.vibe.database.download.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.naver.vibe.BuildConfig

class Migration5to6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only TW builds gain the karaoke column; other builds reach version 6 with no schema
        // change.
        if (BuildConfig.TW_BUILD) {
            database.execSQL("ALTER TABLE download_track ADD COLUMN is_karaoke_enabled INTEGER NOT NULL default 0 ")
        }
    }
}
