/*
 * Persists event log entities and their record rows through a DAO. Insert, update and delete hand
 * the entity to a single-thread scheduler. getEntities reads synchronously on the caller's thread
 * and splits each entity's child rows back into queued and sent lists by their isQueueing flag.
 */
package com.naver.audio.logreport.navermusic;

import com.naver.audio.logreport.LogReportRoomDatabase;
import com.naver.playback.logreport.LogReportDaoDelegator;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * insert, update and delete each run as a separate task, in call order, on one background thread
 * and return at once.
 */
public class EventLogDaoDelegator implements LogReportDaoDelegator<EventLogEntity> {

    private EventLogDao eventLogDao;
    private Scheduler scheduler;

    public EventLogDaoDelegator(LogReportRoomDatabase db) {
        this.eventLogDao = db.getEventLogDao();
        // The scheduler runs on one executor thread, created per delegator and shared by all of
        // its writes.
        this.scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    }

    @Override
    public void insert(final EventLogEntity eventLogEntity) {
        scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                // The entity's record rows are written together with it.
                eventLogDao.insert(eventLogEntity, eventLogEntity.getEventRecords());
            }
        });
    }

    @Override
    public void update(final EventLogEntity eventLogEntity) {
        scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                // As with insert, the full record list is passed along with the entity.
                eventLogDao.replace(eventLogEntity, eventLogEntity.getEventRecords());
            }
        });
    }

    @Override
    public void delete(final EventLogEntity eventLogEntity) {
        scheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                eventLogDao.delete(eventLogEntity);
            }
        });
    }

    /**
     * This runs on the calling thread rather than the scheduler, so writes that are still waiting
     * may not be visible yet. It returns null when the DAO returns null and an empty list when
     * there are no rows.
     */
    @Override
    public List<EventLogEntity> getEntities() {
        List<EventLogEntity> entities = null;
        List<EventLogTuple> tuples = eventLogDao.getEntities();

        if (tuples != null) {
            entities = new ArrayList<>();
            for (EventLogTuple tuple : tuples) {
                EventLogEntity parent = tuple.getEntity();
                // Tuples without an entity are skipped.
                if (parent == null) {
                    continue;
                }
                List<EventRecordLogEntity> childs = tuple.getRecordEntities();
                // Without child rows, the entity is added with its record lists as loaded.
                if (childs == null) {
                    entities.add(parent);
                } else {
                    List<EventRecordLogEntity> queuingRecords = new ArrayList<>();
                    List<EventRecordLogEntity> sentRecords = new ArrayList<>();
                    for (EventRecordLogEntity eventRecordLog : childs) {
                        // The flag set by the agent's getRecordEntities picks the list. The rows
                        // are not ordered here; from() sorts both lists.
                        if (eventRecordLog.isQueueing()) {
                            queuingRecords.add(eventRecordLog);
                        } else {
                            sentRecords.add(eventRecordLog);
                        }
                    }
                    parent.setQueuingRecords(queuingRecords);
                    parent.setSentRecords(sentRecords);
                    entities.add(parent);
                }
            }
        }
        return entities;
    }

}
