/*
 * Room database holding the single track-stream log table at schema version 1, stored under the
 * name "lm-playback-log-db". Each getDatabase call builds a new instance from the application
 * context.
 */
package com.naver.vibe.playback.log;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.List;

@Database(entities = {LineMusicTrackStLogEntity.class}, version = 1)
public abstract class LineMusicLogReportRoomDatabase extends RoomDatabase {

    private static List<Migration> createMigrations() {
        return new ArrayList<>();
    }

    public static LineMusicLogReportRoomDatabase getDatabase(final Context context) {
        Builder<LineMusicLogReportRoomDatabase> builder =
                Room.databaseBuilder(context.getApplicationContext(), LineMusicLogReportRoomDatabase.class, "lm-playback-log-db");

        // With no migrations registered, a change of schema version makes Room drop and recreate
        // the table, discarding any logs still stored.
        builder.fallbackToDestructiveMigration();

        final List<Migration> migrations = createMigrations();

        // The list from createMigrations is empty, so addMigrations is skipped until a migration
        // is added there.
        if (migrations.size() > 0) {
            Migration[] migrationsArray = new Migration[migrations.size()];
            migrationsArray = migrations.toArray(migrationsArray);
            builder.addMigrations(migrationsArray);
        }

        return builder.build();
    }

    abstract LineMusicTrackStLogDao getTrackStLogDao();
}
