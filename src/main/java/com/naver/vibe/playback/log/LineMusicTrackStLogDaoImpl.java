package com.naver.vibe.playback.log;

import com.naver.playback.logreport.LogReportDaoDelegator;
import com.naver.vibe.playback.PlaybackLogSourceType;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;

public class LineMusicTrackStLogDaoImpl implements LogReportDaoDelegator<LineMusicTrackStLogEntity> {

    private final LineMusicTrackStLogDao logDao;
    private final PlaybackLogSourceType sourceType;
    private final Scheduler ioScheduler;

    LineMusicTrackStLogDaoImpl(LineMusicLogReportRoomDatabase logReportRoomDatabase, PlaybackLogSourceType type) {
        this.sourceType = type;
        this.logDao = logReportRoomDatabase.getTrackStLogDao();

        ioScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    }

    @Override
    public void insert(LineMusicTrackStLogEntity entity) {
        // Writes are only queued, in call order, on one background thread and this returns at
        // once, so a getEntities call made right after may not see the change yet, and no result
        // or error comes back to the caller.
        ioScheduler.scheduleDirect(() -> logDao.insert(entity));
    }

    @Override
    public void update(LineMusicTrackStLogEntity entity) {
        ioScheduler.scheduleDirect(() -> logDao.update(entity));
    }

    @Override
    public void delete(LineMusicTrackStLogEntity entity) {
        ioScheduler.scheduleDirect(() -> logDao.delete(entity));
    }

    @Override
    public List<LineMusicTrackStLogEntity> getEntities() {
        return logDao.getEntities(sourceType);
    }
}
