/*
 * Builds the set of report agents for one playback target. Three of the agents persist through the
 * given LogReportDao, and each gets its own freshly generated key. A playback-history agent is
 * added only when a PlaybackHistorySync was supplied. Each call to createLogReportAgents yields
 * new agents with new keys.
 */
package com.naver.audio.logreport.audioplatform;

import com.naver.audio.PlaybackHistorySync;
import com.naver.audio.logreport.navermusic.EventLogAgent;
import com.naver.playback.logreport.LogReportAgent;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.logreport.LogReportDao;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AudioPlatformLogAgentsFactory extends LogReportAgentsFactory {

    /**
     * May be null; null leaves the history agent out of every list built by createLogReportAgents.
     */
    private final PlaybackHistorySync historySync;

    /**
     * Delegates with null, so agents created by this instance never include the history agent.
     */
    public AudioPlatformLogAgentsFactory() {
        this(null);
    }

    public AudioPlatformLogAgentsFactory(PlaybackHistorySync historySync) {
        this.historySync = historySync;
    }

    @Override
    public List<LogReportAgent> createLogReportAgents(LogReportDao logReportDao, long targetId) {
        final ArrayList<LogReportAgent> logReportAgents = new ArrayList<>();
        logReportAgents.add(new PlayLogReportAgent(
                logReportDao,
                logReportDao.generateNewKey(UUID.randomUUID().toString()),
                targetId));
        logReportAgents.add(new PlayQualityLogReportAgent(
                logReportDao,
                logReportDao.generateNewKey(UUID.randomUUID().toString()),
                targetId));
        logReportAgents.add(new EventLogAgent(
                logReportDao,
                logReportDao.generateNewKey(UUID.randomUUID().toString()),
                targetId));
        // The history agent gets a plain random UUID string rather than a DAO-generated key, and
        // it works with historySync instead of logReportDao.
        if(historySync != null) {
            logReportAgents.add(new UserPlaybackHistoryAgent(
                    UUID.randomUUID().toString(),
                    targetId,
                    historySync
            ));
        }
        return logReportAgents;
    }
}
