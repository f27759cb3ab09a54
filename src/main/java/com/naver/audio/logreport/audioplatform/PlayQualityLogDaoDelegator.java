/*
 * Bridges the generic log-report delegator to PlayQualityLogDao. Writes take a log's records from
 * its getQl list, and reads put each tuple's records back into that same list through setQl, so a
 * read entity can be passed straight back to update or delete.
 */
package com.naver.audio.logreport.audioplatform;

import com.naver.audio.logreport.LogReportRoomDatabase;
import com.naver.playback.logreport.LogReportDaoDelegator;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Writes a quality log together with its records. insert, update and delete each run as a
 * separate task, in call order, on one background thread and return at once.
 */
public class PlayQualityLogDaoDelegator implements LogReportDaoDelegator<PlayQualityLogEntity> {

    private PlayQualityLogDao playQualityLogDao;
    private Scheduler scheduler;

    public PlayQualityLogDaoDelegator(LogReportRoomDatabase db) {
        this.playQualityLogDao = db.getPlayQualityLogDao();
        // Each delegator has its own single-thread executor, so order holds only among calls made
        // on the same instance.
        this.scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    }

    @Override
    public void insert(final PlayQualityLogEntity entity) {
        // The lambda reads getQl when the task runs, not when insert is called, so later changes
        // to the entity's list before then are stored.
        scheduler.scheduleDirect(() -> playQualityLogDao.insert(entity, entity.getQl()));
    }

    @Override
    public void update(final PlayQualityLogEntity entity) {
        // update goes through replace, an insert with REPLACE, so a log that is not yet stored is
        // added rather than skipped.
        scheduler.scheduleDirect(() -> playQualityLogDao.replace(entity, entity.getQl()));
    }

    @Override
    public void delete(final PlayQualityLogEntity entity) {
        scheduler.scheduleDirect(() -> playQualityLogDao.delete(entity));
    }

    @Override
    public List<PlayQualityLogEntity> getEntities() {
        List<PlayQualityLogTuple> tuples = playQualityLogDao.getEntities();
        // A null result is passed on as null rather than as an empty list.
        if (tuples == null) {
            return null;
        }

        List<PlayQualityLogEntity> entities = new ArrayList<>();
        for (PlayQualityLogTuple tuple : tuples) {
            PlayQualityLogEntity entity = tuple.getEntity();
            // Tuples without an embedded log are dropped, so the result can hold fewer items than
            // the query returned.
            if (entity == null) {
                continue;
            }
            // When the relation gives no list, setQl is skipped and the entity keeps the ql value
            // it was built with.
            if (tuple.getRecordEntities() != null) {
                entity.setQl(tuple.getRecordEntities());
            }
            entities.add(entity);
        }
        return entities;
    }
}
