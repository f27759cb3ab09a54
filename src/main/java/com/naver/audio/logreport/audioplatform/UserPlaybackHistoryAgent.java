/*
 * Reports the point where a user stopped or seeked to a history API. Update actions compare the
 * previously held state with the snapshot's state to find a stop position, and seek actions take
 * the snapshot position. Either way the position is posted with the cookie taken from the source's
 * request headers. Actions 1 and 2 return 1 exactly when the held state is STOPPED, SKIPPED or
 * ERROR. Any other action returns 0 and changes nothing.
 */
package com.naver.audio.logreport.audioplatform;

import android.os.Bundle;
import android.util.Log;

import com.naver.audio.PlaybackHistorySync;
import com.naver.audio.service.audioplatform.AudioHistoryApi;
import com.naver.audio.service.audioplatform.AudioPlatformRequestHeader;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackState;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.LogReportAgent;

import java.util.HashMap;

public class UserPlaybackHistoryAgent extends LogReportAgent {

    private static final String TAG = UserPlaybackHistoryAgent.class.getSimpleName();
    /**
     * Being negative, this fails the > 0 check before sending, so it means there is nothing to
     * post.
     */
    private static final long UNKNOWN_TIME = -1L;
    private String cookie;
    private PlaybackHistorySync historySync;
    /**
     * State from the previous update, starting at IDLE, so the first update can never yield a stop
     * position.
     */
    private PlaybackState state;
    private long positionToSend;

    public UserPlaybackHistoryAgent(String key, long targetPlaybackId, PlaybackHistorySync historySync) {
        super(key, targetPlaybackId);
        this.historySync = historySync;
        this.state = PlaybackState.IDLE;
        this.positionToSend = UNKNOWN_TIME;
    }

    @Override
    public int onScheduleAgent(int actionType, PlaybackSnapshot snapshot, Bundle metaData) {
        switch (actionType) {
            case 1: // update
                // This must run before state is overwritten, because it compares the old state
                // with the snapshot's. Example: old PLAYING and snapshot PAUSED at 42000 give
                // 42000; old PAUSED gives UNKNOWN_TIME, which also replaces an earlier value that
                // failed to send.
                positionToSend = determinedPlayingStopped(snapshot);
                // At the end of the UPDATE, the latest values are maintained.
                state = snapshot.getPlayback().getState();
                break;
            case 2: // seek
                // A seek posts its target even when not playing and leaves state unchanged, so the
                // completed flag in the send reflects the last update.
                positionToSend = snapshot.getPosition();
                break;
            default:
                return 0;
        }

        // The cookie is refreshed on each handled action and is kept as it was when the source has
        // no headers.
        HashMap<String, String> requestHeaders = snapshot.getPlayback().getSource().getRequestHeaders();
        if (null != requestHeaders) {
            cookie = requestHeaders.get("Cookie");
        }

        // 유효한 마지막 정지지점이 계산되었으면 바로 전송한다.
        if (positionToSend > 0) {
            // A position of exactly 0 is never posted. The result is true only when the request
            // worked and the state is terminal.
            boolean result = sendPlaybackPositionLog();
            if (result) {
                return 1;
            }
        }

        // This is also reached after a failed send, so a terminal state returns 1 whether or not
        // the position was posted.
        if (isEndState()) {
            return 1;
        }

        return 0;
    }

    @Override
    public void onEnqueueAgent() {
    }

    @Override
    public void onDequeueAgent() {
    }

    /**
     * Returns the snapshot position only for a move out of PLAYING into PAUSED, COMPLETED,
     * STOPPED, SKIPPED or ERROR.
     */
    private long determinedPlayingStopped(PlaybackSnapshot snapshot) {
        // state가 PLAYING 상태인 경우에만 체크를 시작 : 예외 경우 고려
        if (state == PlaybackState.PLAYING) {
            PlaybackState pbs = snapshot.getPlayback().getState();
            switch (pbs) {
                case PAUSED:
                case COMPLETED:
                case STOPPED:
                case SKIPPED:
                case ERROR:
                    return snapshot.getPosition();
            }
        }
        return UNKNOWN_TIME;
    }

    private boolean isEndState() {
        switch (state) {
            case STOPPED:
            case SKIPPED:
            case ERROR:
                return true;
            default:
                return false;
        }
    }

    /**
     * blockingAwait holds the calling thread until the request finishes. Any exception is logged
     * and gives false, with positionToSend left as it was.
     */
    private boolean sendPlaybackPositionLog() {
        PlaybackLogger.i(TAG, "## UserPlaybackHistoryAgent.sendPlaybackPositionLog() : " + positionToSend);
        try {
            HashMap<String, String> requestHeaders = AudioPlatformRequestHeader.getDefaultHeader(cookie);
            AudioHistoryApi.postUserPlaybackPosition(historySync, positionToSend, state == PlaybackState.COMPLETED,
                    requestHeaders).blockingAwait();
        } catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
            return false;
        }
        // Cleared only after success, so a later action cannot post the same value again.
        positionToSend = UNKNOWN_TIME;
        return isEndState();
    }

    @Override
    public String dumpState() {
        return toString();
    }

    @Override
    public String toString() {
        return "UserPlaybackHistoryAgent{" +
                "state=" + state +
                ", positionToSend=" + positionToSend +
                '}';
    }
}
