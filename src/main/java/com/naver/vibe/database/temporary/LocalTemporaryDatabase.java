/*
 * Room database in the vibe_temporary.db file that exposes the keyword, this-moment and banner
 * DAOs. It has one migration, which upgrades version 1 to 2.
 */
package com.naver.vibe.database.temporary;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class LocalTemporaryDatabase extends RoomDatabase {

    public abstract RecentlySearchKeywordDao getRecentlySearchKeywordDao();

    public abstract RecentlyThisMomentDao getRecentlyThisMomentDao();

    public abstract AppPopupBannerDao getAppPopupBannerDao();

    /**
     * Only adds the banner table. Its columns and types must match what Room expects for
     * AppPopupBannerEntity, or the opened database fails schema validation.
     */
    private static Migration migration = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            String CREATE_APP_POPUP_BANNER_ENTITY =
                    "CREATE TABLE IF NOT EXISTS app_popup_banner ( `id` INTEGER PRIMARY KEY NOT NULL, " +
                    "`expired_date` INTEGER, " +
                    "`insert_date` INTEGER)";

            database.execSQL(CREATE_APP_POPUP_BANNER_ENTITY);
        }
    };

    /**
     * Each call builds a new database object on the same file.
     */
    public static LocalTemporaryDatabase getDatabase(Context context) {
        return Room.databaseBuilder(context,
                                    LocalTemporaryDatabase.class,
                                    "vibe_temporary.db")
                   .addMigrations(migration)
                   .build();
    }

}
