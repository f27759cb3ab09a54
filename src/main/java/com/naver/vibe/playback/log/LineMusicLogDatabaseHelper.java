/*
 * Process-wide singleton that opens the Room database and maps each playback log source type to a
 * DAO delegator over it. open must run before getEntities or getLogReportDao, since both read
 * mDaoRepo, which stays null until then. Lookups are keyed by the source type's integer code, and
 * only ONLINE and OFFLINE are registered.
 */
package com.naver.vibe.playback.log;

import android.content.Context;

import androidx.collection.SparseArrayCompat;

import com.naver.playback.logreport.LogReportDaoDelegator;
import com.naver.playback.logreport.LogReportEntity;
import com.naver.vibe.playback.PlaybackLogSourceType;

import java.util.ArrayList;
import java.util.List;

public enum  LineMusicLogDatabaseHelper {
    INSTANCE;

    private LineMusicLogReportRoomDatabase mDatabase;

    private SparseArrayCompat<LogReportDaoDelegator> mDaoRepo;

    public void open(final Context context) {
        mDatabase = LineMusicLogReportRoomDatabase.getDatabase(context);

        // Each open call replaces both the map and the database reference with new ones.
        mDaoRepo = new SparseArrayCompat<>();
        mDaoRepo.append(PlaybackLogSourceType.ONLINE.getCode(), new LineMusicTrackStLogDaoImpl(mDatabase, PlaybackLogSourceType.ONLINE));
        mDaoRepo.append(PlaybackLogSourceType.OFFLINE.getCode(), new LineMusicTrackStLogDaoImpl(mDatabase, PlaybackLogSourceType.OFFLINE));
    }

    private boolean isOpened() {
        return mDatabase != null && mDatabase.isOpen();
    }

    public List<LogReportEntity> getEntities(PlaybackLogSourceType sourceType) {
        List<LogReportEntity> entities = new ArrayList<>();

        // An unregistered code yields null, and the method then returns an empty list rather than
        // failing.
        LogReportDaoDelegator daoDelegator = mDaoRepo.get(sourceType.getCode());
        if (daoDelegator == null) {
            return entities;
        }

        List<LogReportEntity> list = daoDelegator.getEntities();
        if (list != null && list.size() > 0) {
            entities.addAll(list);
        }

        return entities;
    }

    /**
     * Uses the entity's log type as the key, so it must equal a PlaybackLogSourceType code
     * registered in open; otherwise null comes back and callers skip the write.
     */
    public LogReportDaoDelegator getLogReportDao(LogReportEntity logReportEntity) {
        return mDaoRepo.get(logReportEntity.getLogType());
    }

    /**
     * Closes only a database that is open; the fields keep their values, so a later open call is
     * needed before the helper is used again.
     */
    public void close() {
        if (isOpened()) {
            mDatabase.close();
        }
    }
}
