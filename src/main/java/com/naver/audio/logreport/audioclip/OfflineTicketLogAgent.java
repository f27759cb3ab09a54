/*
 * Tracks and reports ticket settle logs for offline playback, one scheduled tick at a time. On
 * each tick, onScheduleAgent adds forward position movement to accumulatedTimeMs. It then tries
 * initLog, which reads the spec from the playback source, gets the audio id from the subclass and
 * requests a platform token. Once initLog has succeeded, logs are sent on playback state changes
 * or periodically. The state is shared with TicketLogAgent through inherited fields such as
 * hasLogInit, noMoreLogging, accumulatedTimeMs and playedTime.
 */
package com.naver.audio.logreport.audioclip;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.naver.audio.service.audioclip.AudioPlatformToken;
import com.naver.audio.service.audioclip.TicketSettleLogParams;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackState;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.LogReportSpec;

import java.util.concurrent.TimeUnit;

public abstract class OfflineTicketLogAgent extends TicketLogAgent {

    /**
     * Stays null until a platform token supplies it. If it is still null after init,
     * updatePlayedTimeIntoLog always returns false, so no log is sent.
     */
    protected TicketSettleLogParams logParams;

    public OfflineTicketLogAgent(String agentName, long agentKey) {
        super(agentName, agentKey);
    }

    public OfflineTicketLogAgent(String agentName, long agentKey, AudioClipApiHelper apiHelper, SystemProvider systemProvider, Handler handler) {
        super(agentName, agentKey, apiHelper, systemProvider, handler);
    }

    // returns 1 when this agent is finished, 0 while it keeps running
    @Override
    public int onScheduleAgent(int schedule, PlaybackSnapshot snapshot, Bundle params) {
        // accumulate played time
        if (schedule == 2) {
            // For schedule 2 the current position only becomes the new baseline, and no time is
            // added.
            recentPositionMs = snapshot.getPosition();
        } else {
            long lastPos = recentPositionMs;
            recentPositionMs = snapshot.getPosition();
            // Only forward movement counts. For example, moving from 10000 to 13500 adds 3500 ms,
            // while moving back to 5000 adds nothing and just resets the baseline.
            if (lastPos < recentPositionMs) {
                accumulatedTimeMs += recentPositionMs - lastPos;
                PlaybackLogger.v(TAG, "# TicketLogOfflineAgent.onScheduleAgent() : accumulatedTimeMs : " + accumulatedTimeMs);
            }
        }

        // Schedule 1 handles playback state: PLAYING with a ready log sends with true and keeps
        // the agent alive.
        if (schedule == 1) {
            if (snapshot.getPlayback().getState() == PlaybackState.PLAYING && initLog(snapshot)) {
                if (updatePlayedTimeIntoLog()) {
                    if(logParams == null) return 1;

                    sendLog(true);
                    return 0;
                }
            }
            // PLAYING without a ready log matches no case and falls through to the periodic check
            // below. PAUSED sends with true and COMPLETED with false, and both keep the agent
            // running.
            switch (snapshot.getPlayback().getState()) {
            case PAUSED:
                if (updatePlayedTimeIntoLog()) {
                    sendLog(true);
                }
                return 0;

            case COMPLETED:
                if (updatePlayedTimeIntoLog()) {
                    sendLog(false);
                }
                return 0;

            case STOPPED:
            // These states end the agent whether or not a log went out, and setting noMoreLogging
            // makes later updates refuse.
            case ERROR:
            case SKIPPED:
                if (updatePlayedTimeIntoLog()) {
                    sendLog(false);
                }
                noMoreLogging = true;
                return 1;
            }
        }

        // initLog runs before the state check, so the periodic path also retries initialization on
        // every tick until it succeeds.
        if (initLog(snapshot) && shouldSendLogPeriodically(snapshot.getPlayback().getState())) {
            if (updatePlayedTimeIntoLog()) {
                if(logParams == null) return 1;

                sendLog(true);
            }
        }

        // initLog sets this when the token request returns null, so the agent finishes on that
        // same tick.
        if (noMoreLogging) {
            return 1;
        }

        return 0;
    }

    // try initializing log parameters
    private boolean initLog(PlaybackSnapshot snapshot) {
        // After one success it is never redone, even if the token carried no log params.
        if (hasLogInit) {
            return true;
        }

        AudioClipOfflineLogReportSpec spec = extractLogReportSpec(snapshot);
        // A missing spec or an empty id returns false without setting any flag, so the whole setup
        // is tried again on the next tick.
        if(spec == null) return false;

        audioId = inspectAudioId(spec);
        if(TextUtils.isEmpty(audioId)) return false;

        contentsId = spec.getContentsId();
        deviceId = spec.getDeviceId();
        if (TextUtils.isEmpty(contentsId) || TextUtils.isEmpty(deviceId)) return false;

        // This request uses the headers held before initialization; defaultHeader is replaced from
        // the playback source only below.
        AudioPlatformToken platformToken = apiHelper.fetchPlatformToken(audioId, spec.getServiceType(), "audioclip", "DOWNLOAD", deviceId, defaultHeader);
        // A null token is final: noMoreLogging ends the agent instead of retrying.
        if (platformToken == null) {
            noMoreLogging = true;
            return false;
        }

        logParams = platformToken.getTicketSettleLogParams();
        if (logParams != null) {
            ticketId = logParams.getTicketId();
            productId = logParams.getProductId();
            purchaseNo = logParams.getPurchaseNo();
            rightType = logParams.getRightType();
            logToken = logParams.getLogToken();
            // For example, a standard send time of 60 seconds gives a loggingPeriod of 60000 ms.
            // The played time then comes from at most 60000 ms, even if 75000 ms have accumulated.
            loggingPeriod = logParams.getStandardSendTimeSeconds() * TimeUnit.SECONDS.toMillis(1L);
            playedTime = milliSecToSec(Math.min(accumulatedTimeMs, loggingPeriod));
            defaultHeader = snapshot.getPlayback().getSource().getRequestHeaders();
            // Keeps only the capped initial played time as the accumulation baseline.
            accumulatedTimeMs = Math.min(accumulatedTimeMs, loggingPeriod);
        }
        hasLogInit = true;
        return true;
    }

    // resolves the audio id from the offline log spec
    protected abstract String inspectAudioId(AudioClipOfflineLogReportSpec spec);

    private AudioClipOfflineLogReportSpec extractLogReportSpec(PlaybackSnapshot snapshot) {
        LogReportSpec extra = snapshot.getPlayback().getSource().getLogReportSpec();
        if (extra instanceof AudioClipOfflineLogReportSpec) {
            return (AudioClipOfflineLogReportSpec) extra;
        } else {
            return null;
        }
    }

    /**
     * Returns true only after init, before termination and with params present. It recomputes the
     * period from logParams on each call and caps playedTime at one period.
     */
    private boolean updatePlayedTimeIntoLog() {
        if (hasLogInit && !noMoreLogging && logParams != null) {
            loggingPeriod = logParams.getStandardSendTimeSeconds() * TimeUnit.SECONDS.toMillis(1L);
            playedTime = milliSecToSec(Math.min(accumulatedTimeMs, loggingPeriod));
            return true;
        } else {
            return false;
        }
    }
}
