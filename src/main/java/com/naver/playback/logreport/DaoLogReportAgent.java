/*
 * Ties a log report agent to a LogReportDao so its state can be persisted: the key passed in also
 * serves as the agent id, enqueuing inserts the agent into the Dao, and subclasses supply the
 * entity to store through getLogEntity.
 */
package com.naver.playback.logreport;

import android.text.TextUtils;

public abstract class DaoLogReportAgent extends LogReportAgent {
    protected static final String TAG = "DaoLogReportAgent";
    private final LogReportDao logReportDao;
    private final String key;

    public DaoLogReportAgent(LogReportDao logReportDao, @LogReportDao.Key String key, long targetPlaybackId) {
        super(key, targetPlaybackId);
        this.logReportDao = logReportDao;
        this.key = key;
    }

    public LogReportDao getLogReportDao() {
        return logReportDao;
    }

    public String getKey() {
        return key;
    }

    @Override
    public int hashCode() {
        // Only the key feeds the hash, which still agrees with equals: agents that are equal share
        // a key and so share a hash code.
        return key.hashCode() * 31;
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof DaoLogReportAgent)) {
            return false;
        }

        final DaoLogReportAgent other = (DaoLogReportAgent) obj;
        return TextUtils.equals(key, other.getKey()) &&
                getTargetPlaybackId() == other.getTargetPlaybackId();
    }

    @Override
    public void onEnqueueAgent() {
        logReportDao.insertAgent(this);
    }

    /**
     * Nothing to do here; the watchdog itself deletes Dao records when an agent stops or is
     * overdue.
     */
    @Override
    public void onDequeueAgent() {
    }

    public abstract LogReportEntity getLogEntity();
}
