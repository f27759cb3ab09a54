/*
 * Defines the Room database that keeps pending playback, quality, track and event logs in one
 * file, together with the hand-written schema migrations between its versions. getDatabase builds
 * the database, registers each migration from getMigrations, and lets Room wipe and recreate the
 * schema when it finds no upgrade path. Each migration alters tables in place with SQL. Where a
 * column constraint must change, the migration rebuilds the table by renaming it, creating the new
 * table, copying the rows and dropping the old table.
 */
package com.naver.audio.logreport;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.naver.audio.logreport.audioplatform.PlayLogDao;
import com.naver.audio.logreport.audioplatform.PlayQualityLogDao;
import com.naver.audio.logreport.navermusic.EventLogDao;
import com.naver.audio.logreport.navermusic.TrackStLogDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Room generates the concrete subclass and implements each abstract DAO getter.
 */
public abstract class LogReportRoomDatabase extends RoomDatabase {

    private static final String TAG = "LogReportRoomDatabase";

    public abstract PlayLogDao getPlayLogDao();
    public abstract PlayQualityLogDao getPlayQualityLogDao();
    public abstract TrackStLogDao getTrackStLogDao();
    public abstract EventLogDao getEventLogDao();


    /**
     * Builds a new instance on every call, with no caching in this method. The application context
     * is passed so that the database does not keep a shorter-lived component alive.
     */
    public static LogReportRoomDatabase getDatabase(final Context context) {
        RoomDatabase.Builder<LogReportRoomDatabase> builder = Room.databaseBuilder(
                context.getApplicationContext(),
                LogReportRoomDatabase.class,
                "sori-log-db");

        // When no chain of migrations reaches the current version, Room drops and recreates all
        // tables, and unsent logs are lost. No migration here starts at version 4 or 10, so a file
        // at either version takes this path.
        builder.fallbackToDestructiveMigration();

        List<Migration> migrations = getMigrations();
        if (migrations.size() > 0) {
            builder.addMigrations(migrations.toArray(new Migration[0]));
        }
        return builder.build();
    }


    /**
     * Version 2 adds a nullable st column to play_quality_log; existing rows get NULL.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE play_quality_log ADD COLUMN st TEXT");
        }
    };

    /**
     * Version 3 creates the three music log tables. Column names, types, nullability and keys must
     * match what Room expects for the entities, because Room checks the schema after migrating and
     * fails on a mismatch.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            final String SQL_CREATE_TRACK_ST_LOG_TABLE = "CREATE TABLE IF NOT EXISTS naver_music_track_log(" +
                    "`uuid` TEXT NOT NULL, " +
                    "`trackId` TEXT, " +
                    "`deviceId` TEXT, " +
                    "`userId` TEXT, " +
                    "`loggingDate` INTEGER, " +
                    "`logToken` TEXT, " +
                    "`logInfo` TEXT, " +
                    "`recordPos` INTEGER NOT NULL, " +
                    "`duration` INTEGER NOT NULL, " +
                    "`isNpayPointPlaying` INTEGER NOT NULL, " +
                    "`cookie` TEXT, " +
                    "PRIMARY KEY(`uuid`))";

            final String SQL_CREATE_EVENT_LOG_TABLE = "CREATE TABLE IF NOT EXISTS naver_music_event_log(" +
                    "`uuid` TEXT NOT NULL, " +
                    "`transactionId` TEXT, " +
                    "`trackId` TEXT, " +
                    "`staLogInfo` TEXT, " +
                    "`position` REAL NOT NULL, " +
                    "`duration` REAL NOT NULL, " +
                    "`cookie` TEXT, " +
                    "`loggingDate` INTEGER, " +
                    "PRIMARY KEY(`uuid`))";

            // Each record row belongs to one event row: eventId points at
            // naver_music_event_log.uuid, and when SQLite foreign keys are enabled, deleting an
            // event deletes its records. The composite key lets the same uuid appear under
            // different events.
            final String SQL_CREATE_EVENT_RECORD_LOG_TABLE = "CREATE TABLE IF NOT EXISTS naver_music_event_record_log(" +
                    "`eventId` TEXT NOT NULL, " +
                    "`uuid` TEXT NOT NULL, " +
                    "`isQueueing` INTEGER NOT NULL, " +
                    "`sq` INTEGER NOT NULL, " +
                    "`t` TEXT, " +
                    "`e` TEXT, " +
                    "`ct` REAL NOT NULL, " +
                    "PRIMARY KEY(`eventId`, `uuid`), " +
                    "FOREIGN KEY(`eventId`) REFERENCES `naver_music_event_log`(`uuid`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )";

            database.execSQL(SQL_CREATE_TRACK_ST_LOG_TABLE);
            database.execSQL(SQL_CREATE_EVENT_LOG_TABLE);
            database.execSQL(SQL_CREATE_EVENT_RECORD_LOG_TABLE);
        }
    };
    
    /**
     * Version 4 adds a nullable deviceType column to naver_music_track_log.
     */
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            final String SQL_UPDATE_TRACK_ST_LOG_TABLE = "ALTER TABLE naver_music_track_log ADD COLUMN deviceType TEXT";
            database.execSQL(SQL_UPDATE_TRACK_ST_LOG_TABLE);
        }
    };

    /**
     * Version 6 gives every log table a target_id. SQLite's ADD COLUMN accepts NOT NULL only with
     * a non-null default, so the three simple additions use DEFAULT 0 and existing rows get 0.
     */
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            final String SQL_ADD_TARGET_ID_TO_EVT_LOG = "ALTER TABLE naver_music_event_log ADD COLUMN target_id INTEGER DEFAULT 0 NOT NULL";
            database.execSQL(SQL_ADD_TARGET_ID_TO_EVT_LOG);

            final String SQL_ADD_TARGET_ID_TO_ST_LOG = "ALTER TABLE naver_music_track_log ADD COLUMN target_id INTEGER DEFAULT 0 NOT NULL";
            database.execSQL(SQL_ADD_TARGET_ID_TO_ST_LOG);

            final String SQL_ADD_TARGET_ID_TO_QUA_REC_LOG = "ALTER TABLE play_quality_record_log ADD COLUMN target_id INTEGER DEFAULT 0 NOT NULL";
            database.execSQL(SQL_ADD_TARGET_ID_TO_QUA_REC_LOG);

            // play_quality_log 테이블 재생성 (target_id INTEGER NOT NULL)
            final String RENAME_QUA_LOG_TABLE = "ALTER TABLE play_quality_log RENAME TO play_quality_log_old";
            // SQLite cannot change an existing column's constraints in place, so the table is
            // renamed first to free its name for the new definition. The copy below reads
            // target_id from the old table, so that table must already have the column.
            database.execSQL(RENAME_QUA_LOG_TABLE);
            // This has the same columns as before, with target_id now INTEGER NOT NULL. An old row
            // whose target_id is NULL would make the following copy fail.
            final String SQL_CREATE_QUALITY_LOG_TABLE2 = "CREATE TABLE IF NOT EXISTS play_quality_log (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`target_id` INTEGER NOT NULL, " +
                    "`sid` TEXT, " +
                    "`aid` TEXT, " +
                    "`pv` TEXT, " +
                    "`cdn` TEXT, " +
                    "`cc` TEXT, " +
                    "`it` TEXT, " +
                    "`st` TEXT, " +
                    "`ct` TEXT, " +
                    "`ns` TEXT, " +
                    "`d` TEXT, " +
                    "`du` TEXT, " +
                    "`os` TEXT, " +
                    "`osv` TEXT, " +
                    "`pt` TEXT, " +
                    "`cip` TEXT, " +
                    "`age` TEXT, " +
                    "`g` TEXT, " +
                    "`uid` TEXT, " +
                    "`ucc` TEXT, " +
                    "`ua` TEXT, " +
                    "`cookie` TEXT, " +
                    "`created_date` INTEGER, " +
                    "PRIMARY KEY(`uuid`))";

            database.execSQL(SQL_CREATE_QUALITY_LOG_TABLE2);
            // Columns are listed by name on both sides, so the copy does not depend on the old
            // table's column order.
            final String INSERT_QUA_LOG_FRO_MIGRATION = "INSERT INTO play_quality_log" +
                    "(uuid, " +
                    "target_id, " +
                    "sid, " +
                    "aid, " +
                    "pv, " +
                    "cdn, " +
                    "cc, " +
                    "it, " +
                    "st, " +
                    "ct, " +
                    "ns, " +
                    "d, " +
                    "du, " +
                    "os, " +
                    "osv, " +
                    "pt, " +
                    "cip, " +
                    "age, " +
                    "g, " +
                    "uid, " +
                    "ucc, " +
                    "ua, " +
                    "cookie, " +
                    "created_date) " +
                    "SELECT " +
                    "uuid, " +
                    "target_id, " +
                    "sid, " +
                    "aid, " +
                    "pv, " +
                    "cdn, " +
                    "cc, " +
                    "it, " +
                    "st, " +
                    "ct, " +
                    "ns, " +
                    "d, " +
                    "du, " +
                    "os, " +
                    "osv, " +
                    "pt, " +
                    "cip, " +
                    "age, " +
                    "g, " +
                    "uid, " +
                    "ucc, " +
                    "ua, " +
                    "cookie, " +
                    "created_date " +
                    "FROM play_quality_log_old";

            database.execSQL(INSERT_QUA_LOG_FRO_MIGRATION);
            final String DROP_TABLE_QUA_LOG_TABLE = "DROP TABLE IF EXISTS play_quality_log_old";
            // Dropping the old table only after the copy keeps the data in one of the two tables
            // at every step. Because the open helper runs upgrades inside one transaction, a
            // failure here leaves the version-5 file as it was.
            database.execSQL(DROP_TABLE_QUA_LOG_TABLE);


            // play_log 테이블 재생성 (target_id INTEGER NOT NULL)
            final String RENAME_PLAY_LOG_TABLE = "ALTER TABLE play_log RENAME TO play_log_old";
            // play_log is rebuilt the same way: it is renamed, recreated with target_id NOT NULL,
            // filled by copying columns by name, and the old table is dropped.
            database.execSQL(RENAME_PLAY_LOG_TABLE);
            final String SQL_CREATE_PLAY_LOG_TABLE2 = "CREATE TABLE IF NOT EXISTS play_log (" +
                    "`uuid` TEXT NOT NULL, " +
                    "`target_id` INTEGER NOT NULL, " +
                    "`sid` TEXT, " +
                    "`aid` TEXT, " +
                    "`pv` TEXT, " +
                    "`cc` TEXT, " +
                    "`d` TEXT, " +
                    "`os` TEXT, " +
                    "`osv` TEXT, " +
                    "`pt` TEXT, " +
                    "`q` TEXT, " +
                    "`cip` TEXT, " +
                    "`age` TEXT, " +
                    "`g` TEXT, " +
                    "`uid` TEXT, " +
                    "`ucc` TEXT, " +
                    "`ua` TEXT, " +
                    "`cookie` TEXT, " +
                    "`created_date` INTEGER, " +
                    "PRIMARY KEY(`uuid`))";
            database.execSQL(SQL_CREATE_PLAY_LOG_TABLE2);
            final String INSERT_PLAY_LOG_FRO_MIGRATION = "INSERT INTO play_log" +
                    "(uuid, " +
                    "target_id, " +
                    "sid, " +
                    "aid, " +
                    "pv, " +
                    "cc, " +
                    "d, " +
                    "os, " +
                    "osv, " +
                    "pt, " +
                    "q, " +
                    "cip, " +
                    "age, " +
                    "g, " +
                    "uid, " +
                    "ucc, " +
                    "ua, " +
                    "cookie, " +
                    "created_date) " +
                    "SELECT " +
                    "uuid, " +
                    "target_id, " +
                    "sid, " +
                    "aid, " +
                    "pv, " +
                    "cc, " +
                    "d, " +
                    "os, " +
                    "osv, " +
                    "pt, " +
                    "q, " +
                    "cip, " +
                    "age, " +
                    "g, " +
                    "uid, " +
                    "ucc, " +
                    "ua, " +
                    "cookie, " +
                    "created_date " +
                    "FROM play_log_old";

            database.execSQL(INSERT_PLAY_LOG_FRO_MIGRATION);
            final String DROP_TABLE_PLAY_LOG_TABLE = "DROP TABLE IF EXISTS play_log_old";
            database.execSQL(DROP_TABLE_PLAY_LOG_TABLE);
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Version 7 adds a nullable extra column to both audio-platform log tables.
            database.execSQL("ALTER TABLE play_log ADD COLUMN extra TEXT");
            database.execSQL("ALTER TABLE play_quality_log ADD COLUMN extra TEXT");
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Version 8 empties both event tables; delete with a null where clause removes every
            // row. Clearing the record table directly empties it whether or not foreign-key
            // enforcement is on.
            database.delete("naver_music_event_log", null, null);

            database.delete("naver_music_event_record_log", null, null);

            // Existing track rows get 0 for the new NOT NULL flag.
            database.execSQL("ALTER TABLE naver_music_track_log ADD COLUMN isLogFailStop INTEGER DEFAULT 0 NOT NULL");
        }
    };

    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Version 9 adds a nullable audioId to event rows.
            database.execSQL("ALTER TABLE naver_music_event_log ADD COLUMN audioId TEXT");
        }
    };

    /**
     * Version 10 changes no schema; it only empties both event tables, so event logs queued under
     * version 9 are dropped rather than sent.
     */
    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // 이벤트 로그 전체 삭제
            database.delete("naver_music_event_log", null, null);
            database.delete("naver_music_event_record_log", null, null);
        }
    };

    /**
     * Version 12 adds nullable cc_id and stg columns to play_log and a nullable stg column to
     * naver_music_event_log.
     */
    private static final Migration MIGRATION_11_12_CC_STG = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE play_log ADD COLUMN cc_id TEXT");
            database.execSQL("ALTER TABLE play_log ADD COLUMN stg TEXT");

            database.execSQL("ALTER TABLE naver_music_event_log ADD COLUMN stg TEXT");
        }
    };

    /**
     * This also moves from version 11 to 12, adding a nullable stg column to play_quality_log.
     */
    private static final Migration MIGRATION_11_12_PLAY_QUALITY_STG = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE play_quality_log ADD COLUMN stg TEXT");
        }
    };

    /**
     * Room chains registered migrations by their start and end versions. For example, a version-1
     * file upgrading to 4 runs 1 to 2, 2 to 3 and 3 to 4 in turn.
     */
    private static List<Migration> getMigrations() {
        List<Migration> list = new ArrayList<>();
        list.add(MIGRATION_1_2);
        list.add(MIGRATION_2_3);
        list.add(MIGRATION_3_4);
        list.add(MIGRATION_5_6);
        list.add(MIGRATION_6_7);
        list.add(MIGRATION_7_8);
        list.add(MIGRATION_8_9);
        list.add(MIGRATION_9_10);
        list.add(MIGRATION_11_12_CC_STG);
        list.add(MIGRATION_11_12_PLAY_QUALITY_STG);
        return list;
    }
}
