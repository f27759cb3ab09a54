/*
 * Builds the two log report agents, TrackStLogReportAgent and EventLogAgent, for one target. Both
 * share the given DAO and target id, and each gets its own key, which the DAO derives from a fresh
 * random UUID.
 */
package com.naver.audio.logreport.navermusic;

import com.naver.playback.logreport.LogReportAgent;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.logreport.LogReportDao;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NaverMusicLogAgentsFactory extends LogReportAgentsFactory {

    @Override
    public List<LogReportAgent> createLogReportAgents(LogReportDao logReportDao, long targetId) {

        List<LogReportAgent> agents = new ArrayList<>();
        // Each agent calls generateNewKey with a separate random UUID, so the two agents never
        // share a key input.
        agents.add(new TrackStLogReportAgent(logReportDao, logReportDao.generateNewKey(UUID.randomUUID().toString()),
                targetId));
        agents.add(new EventLogAgent(logReportDao, logReportDao.generateNewKey(UUID.randomUUID().toString()), targetId));

        return agents;
    }
}
