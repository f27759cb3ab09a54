/*
 * Singleton that opens the log database and maps each numeric log type to the DAO delegator that
 * stores it. open must run first, since it creates the map; getEntities then gathers pending
 * entities from all delegators, and each entity is routed back to its own delegator by its log
 * type.
 */
package com.naver.audio.logreport;

import android.content.Context;

import androidx.collection.SparseArrayCompat;

import com.naver.audio.logreport.audioplatform.PlayLogDaoDelegator;
import com.naver.audio.logreport.audioplatform.PlayQualityLogDaoDelegator;
import com.naver.audio.logreport.navermusic.EventLogDaoDelegator;
import com.naver.audio.logreport.navermusic.TrackStLogDaoDelegator;
import com.naver.playback.logreport.LogReportDaoDelegator;
import com.naver.playback.logreport.LogReportEntity;

import java.util.ArrayList;
import java.util.List;

public enum LogDatabaseHelper {

    INSTANCE; // Singleton Object

    private SparseArrayCompat<LogReportDaoDelegator> mDaoRepo;
    private LogReportRoomDatabase mDatabase;

    public void open(Context context) {
        this.mDatabase = LogReportRoomDatabase.getDatabase(context);

        // keyed by log type
        mDaoRepo = new SparseArrayCompat<>();
        // Codes are appended in ascending order; an entity whose log type is not one of these four
        // resolves to null.
        mDaoRepo.append(1001, new PlayLogDaoDelegator(mDatabase));
        mDaoRepo.append(1002, new PlayQualityLogDaoDelegator(mDatabase));
        mDaoRepo.append(1003, new TrackStLogDaoDelegator(mDatabase));
        mDaoRepo.append(1004, new EventLogDaoDelegator(mDatabase));
    }

    private boolean isOpened() {
        return this.mDatabase != null && this.mDatabase.isOpen();
    }

    /**
     * Sorted keys give results in ascending log-type order; the list may be empty but is never
     * null.
     */
    public List<LogReportEntity> getEntities() {
        List<LogReportEntity> mainList = new ArrayList<>();

        int daoRepoSize = mDaoRepo.size();
        for (int i = 0; i < daoRepoSize; i++) {
            LogReportDaoDelegator delegator = mDaoRepo.valueAt(i);
            List<LogReportEntity> subList = delegator.getEntities();
            if (subList != null && subList.size() > 0) {
                mainList.addAll(subList);
            }
        }

        return mainList;
    }

    public LogReportDaoDelegator resolveLogReportDaoDelegator(LogReportEntity entity) {
        return mDaoRepo.get(entity.getLogType());
    }

    /**
     * Reopening needs open, which also rebuilds every delegator.
     */
    public void close() {
        if (isOpened()) {
            this.mDatabase.close();
        }
    }
}
