/*
 * Builds the agents for one offline audiobook playback: always a ticket log agent, plus a playback
 * history agent when a PlaybackHistorySync was supplied. Each agent is named with a fresh random
 * UUID and shares the caller's agentKey. Neither agent receives the dao.
 */
package com.naver.audio.logreport.audioclip;

import com.naver.audio.PlaybackHistorySync;
import com.naver.audio.logreport.audioplatform.UserPlaybackHistoryAgent;
import com.naver.playback.logreport.LogReportAgent;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.logreport.LogReportDao;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AudioBookOfflineLogAgentsFactory extends LogReportAgentsFactory {
    private final PlaybackHistorySync historySync;

    public AudioBookOfflineLogAgentsFactory(PlaybackHistorySync historySync) {
        this.historySync = historySync;
    }

    @Override
    public List<LogReportAgent> createLogReportAgents(LogReportDao dao, long agentKey) {
        List<LogReportAgent> agents = new ArrayList<>();
        agents.add(new AudioBookTicketLogOfflineAgent(UUID.randomUUID().toString(), agentKey));
        // A null historySync leaves only the ticket agent, so the list holds one or two agents.
        if (historySync != null) {
            agents.add(new UserPlaybackHistoryAgent(UUID.randomUUID().toString(), agentKey, historySync));
        }
        return agents;
    }
}
