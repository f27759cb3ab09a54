/*
 * Storage policy the reporting framework uses to persist, restore and remove log agents, backed by
 * the database helper singleton. The constructor opens the database and creates a restored-log
 * sender. restoreAgents starts that sender if it is not yet initialized, then rebuilds agents from
 * stored ONLINE rows. Insert, update and delete each take the agent's entity and look up the
 * delegator by its log type, and they do nothing when either the entity or the delegator is
 * missing.
 */
package com.naver.vibe.playback.log;

import android.content.Context;
import android.util.Log;

import com.naver.audio.logreport.SoriLogReportPolicy;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.DaoLogReportAgent;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.logreport.LogReportDaoDelegator;
import com.naver.playback.logreport.LogReportEntity;
import com.naver.playback.utils.RandomUtils;
import com.naver.vibe.playback.PlaybackLogSourceType;

import java.util.ArrayList;
import java.util.List;

public class LineMusicLogReportPolicy extends LogReportDao {

    private static final String TAG = SoriLogReportPolicy.class.getSimpleName();

    private LineMusicLogDatabaseHelper databaseHelper;
    private TrackStLogRestoredLogSender restoredLogSender;

    /**
     * Opens the database on construction, so creating a second policy reopens the shared singleton
     * and replaces its DAO map.
     */
    public LineMusicLogReportPolicy(Context context) {
        databaseHelper = LineMusicLogDatabaseHelper.INSTANCE;
        databaseHelper.open(context);
        restoredLogSender = new TrackStLogRestoredLogSender(this);
    }

    @Override
    public List<DaoLogReportAgent> restoreAgents() {
        // Starts monitoring and schedules a restore only while the sender reports itself
        // uninitialized.
        if (!restoredLogSender.isInitialized()) {
            restoredLogSender.startMonitoring();
            restoredLogSender.scheduleRestore();
        }

        List<LogReportEntity> entities = null;
        // A read failure is logged and then treated like an empty result.
        try {
            entities = databaseHelper.getEntities(PlaybackLogSourceType.ONLINE);
        } catch (Exception e) {
            PlaybackLogger.e(TAG, Log.getStackTraceString(e));
        }

        // Returns null, not an empty list, when nothing is stored or the read failed, so callers
        // must check for null.
        if (entities == null || entities.isEmpty()) {
            return null;
        }

        final List<DaoLogReportAgent> ret = new ArrayList<>();
        DaoLogReportAgent agent = null;
        for (LogReportEntity entity : entities) {
            // Rows that are not track-stream entities come back as null and are left out of the
            // result.
            agent = restoreLogReportAgent(this, entity);
            if (agent != null) {
                ret.add(agent);
            }
        }

        return ret;
    }

    @Override
    public String generateNewKey(String s) {
        // Prefixes the caller's string with a random long, e.g. nextLong() returning 42 and
        // "ab-12" give "42_ab-12", so equal inputs still get different keys.
        return RandomUtils.nextLong() + "_" + s;
    }

    @Override
    public void insertAgent(final DaoLogReportAgent logReportAgent) {
        final LogReportEntity logReportEntity = logReportAgent.getLogEntity();
        if (logReportEntity == null) {
            return;
        }
        // The delegator is chosen by the entity's log type, so an entity written for ONLINE goes
        // to the ONLINE delegator and one for OFFLINE to the OFFLINE one.
        final LogReportDaoDelegator logReportDao = databaseHelper.getLogReportDao(logReportEntity);
        if (logReportDao != null) {
            logReportDao.insert(logReportEntity);
            PlaybackLogger.d(TAG, "### insert agent : " + logReportAgent);
        }
    }

    @Override
    public void updateAgent(final DaoLogReportAgent logReportAgent) {
        final LogReportEntity logReportEntity = logReportAgent.getLogEntity();
        if (logReportEntity == null) {
            return;
        }

        final LogReportDaoDelegator logReportDao = databaseHelper.getLogReportDao(logReportEntity);
        if (logReportDao != null) {
            logReportDao.update(logReportEntity);
            PlaybackLogger.d(TAG, "### update agent : " + logReportAgent);
        }
    }

    @Override
    public void deleteAgent(final DaoLogReportAgent logReportAgent) {
        final LogReportEntity logReportEntity = logReportAgent.getLogEntity();
        if (logReportEntity == null) {
            return;
        }

        // A postponed track-stream agent keeps its row in the table; every other agent with a
        // known log type has its row deleted.
        if (logReportAgent instanceof LineMusicTrackStLogReportAgent
                && ((LineMusicTrackStLogReportAgent) logReportAgent).isPostponed()) {
            return;
        }

        final LogReportDaoDelegator logReportDao = databaseHelper.getLogReportDao(logReportEntity);
        if (logReportDao != null) {
            logReportDao.delete(logReportEntity);
            PlaybackLogger.d(TAG, "### delete agent : " + logReportAgent);
        }
    }

    /**
     * Turns a stored entity back into an agent only when it is a LineMusicTrackStLogEntity; any
     * other entity type yields null.
     */
    public static LineMusicTrackStLogReportAgent restoreLogReportAgent(final LogReportDao daoImpl, final LogReportEntity logReportEntity) {
        if (logReportEntity instanceof LineMusicTrackStLogEntity) {
            return LineMusicTrackStLogReportAgent.from(daoImpl, (LineMusicTrackStLogEntity) logReportEntity);
        }
        return null;
    }
}
