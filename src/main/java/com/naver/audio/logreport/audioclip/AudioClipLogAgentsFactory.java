/*
 * Builds the agents for online AudioClip playback. The play, play-quality and event log agents
 * persist through the given dao. A ticket log agent is always added, and a playback history agent
 * only when a sync object was supplied. All of them share the caller's agentKey.
 */
package com.naver.audio.logreport.audioclip;

import com.naver.audio.PlaybackHistorySync;
import com.naver.audio.logreport.audioplatform.PlayLogReportAgent;
import com.naver.audio.logreport.audioplatform.PlayQualityLogReportAgent;
import com.naver.audio.logreport.audioplatform.UserPlaybackHistoryAgent;
import com.naver.audio.logreport.navermusic.EventLogAgent;
import com.naver.playback.logreport.LogReportAgent;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.logreport.LogReportDao;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AudioClipLogAgentsFactory extends LogReportAgentsFactory {
    private final PlaybackHistorySync historySync;

    /**
     * With no argument, historySync is null, so createLogReportAgents adds no history agent.
     */
    public AudioClipLogAgentsFactory() {
        this(null);
    }

    public AudioClipLogAgentsFactory(PlaybackHistorySync historySync) {
        this.historySync = historySync;
    }

    @Override
    public List<LogReportAgent> createLogReportAgents(LogReportDao dao, long agentKey) {
        List<LogReportAgent> agents = new ArrayList<>();
        // Each dao-backed agent gets its key from dao.generateNewKey over a fresh random UUID.
        // With SoriLogReportPolicy, that gives a random long, an underscore and the UUID.
        agents.add(new PlayLogReportAgent(dao, dao.generateNewKey(UUID.randomUUID().toString()), agentKey));
        agents.add(new PlayQualityLogReportAgent(dao, dao.generateNewKey(UUID.randomUUID().toString()), agentKey));
        agents.add(new EventLogAgent(dao, dao.generateNewKey(UUID.randomUUID().toString()), agentKey));
        // The ticket agent is named with a plain UUID and does not receive the dao, so it is not
        // persisted through it.
        agents.add(new TicketLogOnlineAgent(UUID.randomUUID().toString(), agentKey));
        if (historySync != null) {
            agents.add(new UserPlaybackHistoryAgent(UUID.randomUUID().toString(), agentKey, historySync));
        }
        return agents;
    }
}
