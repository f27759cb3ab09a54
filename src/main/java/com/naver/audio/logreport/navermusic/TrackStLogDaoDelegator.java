package com.naver.audio.logreport.navermusic;

import com.naver.audio.logreport.LogReportRoomDatabase;
import com.naver.playback.logreport.LogReportDaoDelegator;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * insert, update and delete each run as a separate task, in call order, on one background thread
 * and return at once. getEntities reads on the calling thread.
 */
public class TrackStLogDaoDelegator implements LogReportDaoDelegator<TrackStLogEntity> {

    private TrackStLogDao trackStLogDao;
    private Scheduler scheduler;

    public TrackStLogDaoDelegator(LogReportRoomDatabase db) {
        this.trackStLogDao = db.getTrackStLogDao();
        this.scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    }

    @Override
    public void insert(final TrackStLogEntity entity) {
        scheduler.scheduleDirect(() -> trackStLogDao.insert(entity));
    }

    @Override
    public void update(final TrackStLogEntity entity) {
        scheduler.scheduleDirect(() -> trackStLogDao.update(entity));
    }

    @Override
    public void delete(final TrackStLogEntity entity) {
        scheduler.scheduleDirect(() -> trackStLogDao.delete(entity));
    }

    @Override
    public List<TrackStLogEntity> getEntities() {
        return trackStLogDao.getEntities();
    }
}
