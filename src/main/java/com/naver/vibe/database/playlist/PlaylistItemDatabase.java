/*
 * Declares the Room database that holds the playlist and channel tables and exposes their two
 * DAOs. It also defines the schema steps from version 1 up to 5 and builds the vibe_playlist.db
 * file with all of them registered. Which column changes a step makes depends on whether it is a
 * KR or TW build.
 */
package com.naver.vibe.database.playlist;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.naver.vibe.BuildConfig;

public abstract class PlaylistItemDatabase extends RoomDatabase {

    public abstract PlaylistItemDao getPlaylistDao();
    public abstract ChannelDao getChannelDao();

    /**
     * Version 1 to 2 adds item_last_order and seeds it from item_order. Only the KR build changes
     * the schema; other builds pass through this step unchanged.
     */
    private static Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            if(BuildConfig.KR_BUILD) {
                database.execSQL("ALTER TABLE playlist ADD COLUMN item_last_order INTEGER DEFAULT 0 NOT NULL");
                database.execSQL("UPDATE playlist SET item_last_order = item_order ");
            }
        }
    };

    /**
     * Version 2 to 3 adds the text columns artist_id_s and album_id_s, copying in the old
     * artist_id and album_id values.
     */
    private static Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            if(BuildConfig.KR_BUILD) {
                database.execSQL("ALTER TABLE playlist ADD COLUMN artist_id_s TEXT ");
                database.execSQL("UPDATE playlist SET artist_id_s = artist_id ");

                database.execSQL("ALTER TABLE playlist ADD COLUMN album_id_s TEXT ");
                database.execSQL("UPDATE playlist SET album_id_s = album_id ");
            }
        }
    };

    /**
     * Version 3 to 4 adds integer artist_id and album_id columns with a default of 0, but only for
     * the TW build.
     */
    private static Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            if(BuildConfig.TW_BUILD) {
                database.execSQL("ALTER TABLE playlist ADD COLUMN artist_id INTEGER DEFAULT 0 NOT NULL ");
                database.execSQL("ALTER TABLE playlist ADD COLUMN album_id INTEGER DEFAULT 0 NOT NULL ");
            }
        }
    };

    /**
     * Version 4 to 5 adds the karaoke flag, stored as 0 for existing rows, but only for the TW
     * build.
     */
    private static Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            if(BuildConfig.TW_BUILD) {
                database.execSQL("ALTER TABLE playlist ADD COLUMN is_karaoke_enabled INTEGER NOT NULL default 0 ");
            }
        }
    };

    /**
     * Each call builds a new database instance; nothing here caches it between calls.
     */
    public static PlaylistItemDatabase getDatabase(Context context) {
        return Room.databaseBuilder(context, PlaylistItemDatabase.class, "vibe_playlist.db")
                .addMigrations(migration1To2)
                .addMigrations(migration2To3)
                .addMigrations(migration3To4)
                .addMigrations(migration4To5)
                .build();
    }
}
