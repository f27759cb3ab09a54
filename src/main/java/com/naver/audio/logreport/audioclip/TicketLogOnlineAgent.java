/*
 * Decides on each scheduler tick whether to send a ticket log. It counts forward playback movement
 * into accumulatedTimeMs and sends a log at the start of playback, on pause, on completion, on
 * stop, error or skip, and whenever the accumulated time reaches the period given by the ticket
 * parameters. It returns 1 once logging has ended for the item (no ticket, a final state, or
 * noMoreLogging set by a conflict), otherwise 0.
 */
package com.naver.audio.logreport.audioclip;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.naver.audio.service.audioclip.TicketSettleLogParams;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackState;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.LogReportSpec;

import java.util.concurrent.TimeUnit;

public class TicketLogOnlineAgent extends TicketLogAgent {

    public TicketLogOnlineAgent(String name, long schedulePeriod) {
        super(name, schedulePeriod);
    }

    public TicketLogOnlineAgent(String name, long schedulePeriod, AudioClipApiHelper apiHelper,
                                SystemProvider systemProvider, Handler retrySendLogHandler) {
        super(name, schedulePeriod, apiHelper, systemProvider, retrySendLogHandler);
    }

    @Override
    public int onScheduleAgent(int timerState, PlaybackSnapshot snapshot, Bundle snapshotExtraData) {
        // In state 2 the position is re-based without counting anything, so the next tick measures
        // only from here.
        if (timerState == 2) {
            // 위치만 갱신하고 적산 시간은 체크하지 않음
            recentPositionMs = snapshot.getPosition();
        } else {
            // 적산 시간
            long prevRecentPositionMs = recentPositionMs;
            recentPositionMs = snapshot.getPosition();
            // Only forward movement counts. For example, moving from 10000 to 15000 adds 5000,
            // while a backward jump adds nothing.
            if (prevRecentPositionMs < recentPositionMs) {
                accumulatedTimeMs += recentPositionMs - prevRecentPositionMs;
                PlaybackLogger.v(TAG, "# TicketLogOnlineAgent.onScheduleAgent()"
                        + " : accumulatedTimeMs : " + accumulatedTimeMs);
            }
        }


        // 로그 전송기준
        // 1. 재생(시작)
        // 2. 기기이동
        // 3. 재생완료
        // 4. 정지, 에러, 건너뛰기
        // 5. 로그전송기준에 정의된 시간

        if (timerState == 1) {
            // The start branch runs only while hasLogInit is false, so the start log is sent at
            // most once per successful init.
            if (snapshot.getPlayback().getState() == PlaybackState.PLAYING && !hasLogInit) {
                // A spec of another type yields false here and falls through, because initLog then
                // fails as well.
                if (isNotExistTicketInfo(snapshot)) {
                    noMoreLogging = true;
                    // 티켓 정보 없기 때문에...
                    return 1;
                }

                // initLog zeroes accumulatedTimeMs after this tick's counting, so the start log
                // always reports playedTime 0.0.
                if (initLog(snapshot) && updatePlayedTimeIntoLog(snapshot)) {
                    // 재생 시작 로그 전송
                    sendLog(true);
                    return 0;
                }
            }

            // 기기이동 (정지/기기이동)
            switch (snapshot.getPlayback().getState()) {
                case PAUSED:
                    if (updatePlayedTimeIntoLog(snapshot)) {
                        // 기기이동 로그 전송
                        sendLog(true);
                    }
                    return 0;
                // A 409 on completion only turns logging off; it does not stop playback or delete
                // the ticket log.
                case COMPLETED:
                    if (updatePlayedTimeIntoLog(snapshot)) {
                        // 재생완료 로그 전송
                        sendLog(false);
                    }
                    return 0;
                case STOPPED:
                case ERROR:
                case SKIPPED:
                    // These states end logging whatever the send result, and return 1.
                    if (updatePlayedTimeIntoLog(snapshot)) {
                        // 멈춤상태 로그 전송
                        sendLog(false);
                    }
                    noMoreLogging = true;
                    return 1;
            }
        }

        // Reached at timerState 1 when the state is none of those handled above, and on every
        // other timer state.
        if (shouldSendLogPeriodically(snapshot.getPlayback().getState())) {
            if (updatePlayedTimeIntoLog(snapshot)) {
                // 로그전송기준에 정의된 시간에 따라 로그 전송
                sendLog(true);
            }
        }

        // sendLog may have set this flag after a 409 during this same tick.
        if (noMoreLogging) {
            return 1;
        }

        return 0;
    }

    /**
     * Returns false when the spec type, any id or the ticket params are missing; hasLogInit then
     * stays false and the next PLAYING tick tries again. The ids are assigned before they are
     * checked, so they can stay set after a failure.
     */
    private boolean initLog(PlaybackSnapshot snapshot) {
        AudioClipLogReportSpec logReportSpec = extractLogReportSpec(snapshot);
        if (logReportSpec == null) {
            return false;
        }

        audioId = logReportSpec.getAudioId();
        contentsId = logReportSpec.getContentsId();
        deviceId = logReportSpec.getDeviceId();

        if (TextUtils.isEmpty(audioId) || TextUtils.isEmpty(contentsId) || TextUtils.isEmpty(deviceId)) {
            return false;
        }

        TicketSettleLogParams ticketSettleLogParams = logReportSpec.getTicketSettleLogParams();
        if (ticketSettleLogParams == null) {
            // 로그 전송할 티켓 정보 존재하지 않음
            return false;
        }

        ticketId = ticketSettleLogParams.getTicketId();
        productId = ticketSettleLogParams.getProductId();
        purchaseNo = ticketSettleLogParams.getPurchaseNo();
        rightType = ticketSettleLogParams.getRightType();
        logToken = ticketSettleLogParams.getLogToken();

        // These headers are reused for every send, delete and retry of this item.
        defaultHeader = snapshot.getPlayback().getSource().getRequestHeaders();

        accumulatedTimeMs = 0;
        hasLogInit = true;
        return true;
    }

    /** 로그 전송을 위한 티켓 정보가 없으면 true를 반환한다. */
    private boolean isNotExistTicketInfo(PlaybackSnapshot snapshot) {
        // A spec of another type returns false, so only a missing ticket params object counts as
        // no ticket.
        AudioClipLogReportSpec logReportSpec = extractLogReportSpec(snapshot);
        if (logReportSpec == null) {
            return false;
        }

        return logReportSpec.getTicketSettleLogParams() == null;
    }

    /**
     * Returns null when the source's spec is not an AudioClipLogReportSpec.
     */
    private AudioClipLogReportSpec extractLogReportSpec(PlaybackSnapshot snapshot) {
        LogReportSpec logReportSpec = snapshot.getPlayback().getSource().getLogReportSpec();
        if (logReportSpec instanceof AudioClipLogReportSpec) {
            return (AudioClipLogReportSpec) logReportSpec;
        } else {
            return null;
        }
    }

    /**
     * Re-reads the period from the ticket params on every call and clamps playedTime to it. For
     * example, 60 s gives a period of 60000; an accumulated 61234 then becomes 60.0, and 45678
     * becomes 45.7. Returns false before init or after logging ends, so no send happens.
     */
    private boolean updatePlayedTimeIntoLog(PlaybackSnapshot snapshot) {
        LogReportSpec logReportSpec = snapshot.getPlayback().getSource().getLogReportSpec();
        if (!(logReportSpec instanceof AudioClipLogReportSpec)) {
            return false;
        }

        AudioClipLogReportSpec audioClipLogReportSpec = (AudioClipLogReportSpec) logReportSpec;
        if (hasLogInit && !noMoreLogging) {
            TicketSettleLogParams ticketSettleLogParams =
                    audioClipLogReportSpec.getTicketSettleLogParams();
            if (ticketSettleLogParams == null) {
                // 로그 전송할 티켓 정보 존재하지 않음
                return false;
            }

            // Set only here, so loggingPeriod stays 0 until the first successful update after
            // init.
            loggingPeriod = ticketSettleLogParams.getStandardSendTimeSeconds() * TimeUnit.SECONDS.toMillis(1);

            // 실제 전송될 로그의 playedTime은 loggingPeriod 보다 큰 값으로 업데이트되지 않음
            playedTime = milliSecToSec(Math.min(accumulatedTimeMs, loggingPeriod));
        } else {
            return false;
        }

        return true;
    }

    /**
     * Lists every logging field for debugging, including the token and headers.
     */
    @Override
    public String dumpState() {
        return "TicketLogOnlineAgent{" +
                "loggingPeriod=" + loggingPeriod +
                ", recentPositionMs=" + recentPositionMs +
                ", accumulatedTimeMs=" + accumulatedTimeMs +
                ", defaultHeader=" + defaultHeader +
                ", playedTime=" + playedTime +
                ", audioId='" + audioId + '\'' +
                ", contentsId='" + contentsId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", ticketId='" + ticketId + '\'' +
                ", productId='" + productId + '\'' +
                ", purchaseNo=" + purchaseNo +
                ", rightType='" + rightType + '\'' +
                ", logToken='" + logToken + '\'' +
                ", hasLogInit=" + hasLogInit +
                ", noMoreLogging=" + noMoreLogging +
                ", isAgentForPlaying=" + isAgentForPlaying +
                '}';
    }
}
