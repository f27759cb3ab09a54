/*
 * Persists log report agents as database entities through the LogDatabaseHelper singleton, which
 * the constructor opens with a Context. restoreAgents reads every stored entity and rebuilds an
 * agent for each log type createAgent knows, passing this policy as the agents' dao. insertAgent,
 * updateAgent and deleteAgent each take an agent's entity and hand it to the delegator the helper
 * resolves for that entity. Storage failures in these calls are caught and logged, so callers get
 * a null list or a silent no-op instead of an exception.
 */
package com.naver.audio.logreport;

import android.content.Context;
import android.util.Log;

import com.naver.audio.logreport.audioplatform.PlayLogEntity;
import com.naver.audio.logreport.audioplatform.PlayLogReportAgent;
import com.naver.audio.logreport.audioplatform.PlayQualityLogEntity;
import com.naver.audio.logreport.audioplatform.PlayQualityLogReportAgent;
import com.naver.audio.logreport.navermusic.EventLogAgent;
import com.naver.audio.logreport.navermusic.EventLogEntity;
import com.naver.audio.logreport.navermusic.TrackStLogEntity;
import com.naver.audio.logreport.navermusic.TrackStLogReportAgent;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.DaoLogReportAgent;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.logreport.LogReportDaoDelegator;
import com.naver.playback.logreport.LogReportEntity;
import com.naver.playback.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;

public class SoriLogReportPolicy extends LogReportDao {
    private static final String TAG = "SoriLogReportPolicy";

    /**
     * Opens the shared helper when the policy is built, so the later calls on
     * LogDatabaseHelper.INSTANCE in this class have a database to work with.
     */
    public SoriLogReportPolicy(Context context) {
        // ensure LogDatabaseHelper can be accessible.
        LogDatabaseHelper.INSTANCE.open(context);
    }

    @Override
    public List<DaoLogReportAgent> restoreAgents() {
        // Stays null when getEntities throws, so a read failure takes the same early return as an
        // empty table.
        List<LogReportEntity> entities = null;
        try {
            entities = LogDatabaseHelper.INSTANCE.getEntities();
        } catch (Exception e) {
            PlaybackLogger.e(TAG, Log.getStackTraceString(e));
        }

        // Returns null rather than an empty list when nothing is stored or the read failed, so
        // callers must handle null.
        if (entities == null || entities.size() == 0) {
            return null;
        }

        List<DaoLogReportAgent> agents = new ArrayList<>();
        for (LogReportEntity entity : entities) {
            // An entity whose type createAgent does not recognise yields null and is skipped, so
            // the result can be shorter than the entity list. createAgent runs outside the try, so
            // an exception it throws is not caught here.
            DaoLogReportAgent agent = createAgent(entity);
            if (agent != null) {
                agents.add(agent);
                PlaybackLogger.d(TAG, "### restore agent : " + agent);
            }
        }
        return agents;
    }

    @Override
    public String generateNewKey(String key) {
        // Prefixes the caller's key with a random long and an underscore; for example, a random
        // value of 42 and the key "abc" give "42_abc". Because the random part comes first, two
        // calls with the same key almost always return different keys.
        return RandomUtils.nextLong() + "_" + key;
    }

    @Override
    public void insertAgent(DaoLogReportAgent agent) {
        // A null agent throws inside the try and is only logged. An agent without an entity, or an
        // entity with no resolvable delegator, is skipped without writing anything.
        try {
            LogReportEntity entity = agent.getLogEntity();
            if (entity == null) {
                return;
            }
            LogReportDaoDelegator delegator = LogDatabaseHelper.INSTANCE.resolveLogReportDaoDelegator(entity);
            if (delegator != null) {
                delegator.insert(entity);
                PlaybackLogger.d(TAG, "### insert agent : " + agent);
            }

        } catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    @Override
    public void updateAgent(DaoLogReportAgent agent) {
        // Works like insertAgent but calls update on the delegator, and it logs at verbose level
        // instead of debug.
        try {
            LogReportEntity entity = agent.getLogEntity();
            if (entity == null) {
                return;
            }
            LogReportDaoDelegator delegator = LogDatabaseHelper.INSTANCE.resolveLogReportDaoDelegator(entity);
            if (delegator != null) {
                delegator.update(entity);
                PlaybackLogger.v(TAG, "### update agent : " + agent);
            }

        } catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    @Override
    public void deleteAgent(DaoLogReportAgent agent) {
        // Works like insertAgent but calls delete; with no delegator the row stays in the
        // database.
        try {
            LogReportEntity entity = agent.getLogEntity();
            if (entity == null) {
                return;
            }
            LogReportDaoDelegator delegator = LogDatabaseHelper.INSTANCE.resolveLogReportDaoDelegator(entity);
            if (delegator != null) {
                delegator.delete(entity);
                PlaybackLogger.d(TAG, "### delete agent : " + agent);
            }
        } catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    // maps the stored log type to the agent that restores it
    private DaoLogReportAgent createAgent(LogReportEntity entity) {
        // Each case casts the entity to the class that matches its type code. If the code and the
        // entity class disagree, a ClassCastException is thrown and reaches restoreAgents' loop.
        // Passing this makes each restored agent persist through this same policy.
        switch (entity.getLogType()) {
            case 1001:
                return PlayLogReportAgent.from(this, (PlayLogEntity) entity);
            case 1002:
                return PlayQualityLogReportAgent.from(this, (PlayQualityLogEntity) entity);
            case 1003:
                return TrackStLogReportAgent.from(this, (TrackStLogEntity) entity);
            case 1004:
                return EventLogAgent.from(this, (EventLogEntity) entity);
            default:
                return null;
        }
    }

}
