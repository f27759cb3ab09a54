package com.naver.audio.logreport.audioplatform;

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
public class PlayLogDaoDelegator implements LogReportDaoDelegator<PlayLogEntity> {

    private PlayLogDao playLogDao;
    private Scheduler scheduler;

    public PlayLogDaoDelegator(LogReportRoomDatabase db) {
        this.playLogDao = db.getPlayLogDao();
        this.scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    }

    @Override
    public void insert(final PlayLogEntity playLogEntity) {
        scheduler.scheduleDirect(() -> playLogDao.insert(playLogEntity));
    }

    @Override
    public void update(final PlayLogEntity playLogEntity) {
        scheduler.scheduleDirect(() -> playLogDao.update(playLogEntity));
    }

    @Override
    public void delete(final PlayLogEntity playLogEntity) {
        scheduler.scheduleDirect(() -> playLogDao.delete(playLogEntity));
    }

    @Override
    public List<PlayLogEntity> getEntities() {
        return playLogDao.getEntities();
    }
}
