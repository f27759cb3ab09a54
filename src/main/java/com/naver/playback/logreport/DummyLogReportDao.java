/*
 * Dao that stores nothing: the write methods are no-ops and restoreAgents returns null, which the
 * watchdog treats as nothing to restore.
 */
package com.naver.playback.logreport;

import com.naver.playback.utils.RandomUtils;

import java.util.List;

public class DummyLogReportDao extends LogReportDao {
    @Override
    public String generateNewKey(String prefix) {
        // The key is a random long, an underscore, then the prefix, so for prefix "view" it looks
        // like "<random>_view".
        return String.valueOf(RandomUtils.nextLong()) + "_" + prefix;
    }

    @Override
    public void insertAgent(DaoLogReportAgent agent) {
    }

    @Override
    public void updateAgent(DaoLogReportAgent agent) {
    }

    @Override
    public void deleteAgent(DaoLogReportAgent agent) {
    }

    @Override
    public List<DaoLogReportAgent> restoreAgents() {
        return null;
    }
}
