/*
 * Tracks how long one track has actually been played and reports that playtime once it passes 30
 * seconds, through an online or an offline sender chosen by sourceType. During playback,
 * onScheduleAgent copies the current spec, position and duration into fields. It persists them
 * through the DAO and, once more than 30 s is recorded, validates and sends the log. An agent
 * rebuilt by from is marked restoredFromDB and only tries to send what it already holds.
 * getLogEntity and from are the two directions of the persisted form and must stay in step.
 */
package com.naver.vibe.playback.log;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.SoriPlaybackEventUtils;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.DaoLogReportAgent;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.logreport.LogReportEntity;
import com.naver.vibe.playback.PlaybackLogSourceType;

import java.util.Date;
import java.util.HashMap;

public final class LineMusicTrackStLogReportAgent extends DaoLogReportAgent {
    /**
     * Periodic checks arriving within 10 s of the last accepted update are ignored, so that event
     * refreshes the fields and storage at most about once every 10 s.
     */
    private static final long AVAILABLE_UPDATE_PERIOD_TIME_MILLI_SEC = 10 * 1000L;
    /**
     * Played time in ms that must be exceeded before a live log is sent; also the bound that
     * isInvalidOverdueLog and isOverdueOfflineLog use for restored logs.
     */
    private static final long SEND_LOG_CRITICAL_POINT_MILLI_SEC = 30 * 1000L;
    /**
     * Tolerance in ms for treating recordPos as equal to duration, which lets a restored log for a
     * track shorter than 30 s count as fully played.
     */
    private static final long ACCEPTABLE_DIFF_MILLI_SEC = 1000L;
    private static final int MAX_RETRY_COUNT = 5;

    private String trackId;
    private String deviceType;
    private String deviceId;
    private String userId;

    private Date loggingDate;
    private String logToken;
    private String logInfo;

    /**
     * Accumulated played time in ms; it grows only by forward progress between updates, never by
     * seek jumps.
     */
    private long recordPos;
    private long duration;

    private boolean isLogFailStop;

    private String cookie;
    private int sourceType;
    /**
     * Wall-clock ms of the last accepted update; it stays 0 until the first one, so the first
     * periodic check is never within the period.
     */
    private long updateTimestamp;
    /**
     * Set only by from; it switches onScheduleAgent, sendLog and the senders to their restored-log
     * behaviour, and getLogEntity does not persist it.
     */
    private boolean restoredFromDB;
    /**
     * Position in ms at the last update, used as the baseline for the next delta; it is not
     * persisted, so a restored agent starts from 0.
     */
    private long latestPos;

    /**
     * Counts only exceptions thrown while sending; once it reaches MAX_RETRY_COUNT, sendLog gives
     * up and sets postponed.
     */
    private int retryCount;
    private boolean postponed;

    public LineMusicTrackStLogReportAgent(LogReportDao dao, String uuid, long targetId) {
        super(dao, uuid, targetId);
    }

    @Override
    public int onScheduleAgent(int event, PlaybackSnapshot playbackSnapshot, Bundle extra) {
        // A restored agent ignores the event and snapshot: an invalid log ends scheduling,
        // otherwise scheduling continues until sendLog reports the log handled.
        if (restoredFromDB) {
            // triggered by restoring log report
            if (!validateBeforeSendingLog()) {
                return STOP_SCHEDULING;
            }
            return sendLog() ? STOP_SCHEDULING : KEEP_SCHEDULING;
        }

        // Live path: when the update is accepted, a log past 30 s that validates and sends ends
        // scheduling; in every other accepted case the refreshed fields are written back through
        // the DAO.
        if (onUpdateAgent(event, playbackSnapshot, extra)) {
            if (isReadyToSend(event, playbackSnapshot)) {
                if (validateBeforeSendingLog() && sendLog()) {
                    return STOP_SCHEDULING;
                }
            }
            getLogReportDao().updateAgent(this);
        }

        return KEEP_SCHEDULING;
    }

    @Override
    public LogReportEntity getLogEntity() {
        // Copies every field that from reads back; updateTimestamp, latestPos, retryCount,
        // postponed and restoredFromDB are not carried over.
        LineMusicTrackStLogEntity entity = new LineMusicTrackStLogEntity(getKey());

        entity.setTargetId(getTargetPlaybackId());
        entity.setTrackId(trackId);
        entity.setDeviceType(deviceType);
        entity.setDeviceId(deviceId);
        entity.setUserId(userId);

        entity.setLoggingDate(loggingDate);
        entity.setLogToken(logToken);
        entity.setLogInfo(logInfo);

        entity.setRecordPos(recordPos);
        entity.setDuration(duration);

        entity.setLogFailStop(isLogFailStop);
        entity.setCookie(cookie);

        entity.setSourceType(sourceType);

        return entity;
    }

    protected boolean validateBeforeSendingLog() {
        // A log needs a non-empty trackId and a positive duration; both are unset until the first
        // accepted update, so no send is attempted before it.
        return !TextUtils.isEmpty(trackId) && duration > 0;
    }

    private boolean onUpdateAgent(int event, PlaybackSnapshot playbackSnapshot, Bundle extra) {

        // Returning false here makes onScheduleAgent skip both the send check and the DAO write.
        if ((event == CHECK_PLAYBACK_STATE_PERIODICALLY) && withinPeriod()) {
            return false;
        }

        PlaybackSource playbackSource = playbackSnapshot.getPlayback().getSource();
        // Sources whose spec is not a LineMusicLogReportSpec are never recorded by this agent.
        if (!(playbackSource.getLogReportSpec() instanceof LineMusicLogReportSpec)) {
            return false;
        }

        LineMusicLogReportSpec logReportSpec = (LineMusicLogReportSpec) playbackSource.getLogReportSpec();

        trackId = logReportSpec.getTrackId();
        deviceType = logReportSpec.getDeviceType();
        deviceId = logReportSpec.getDeviceId();
        userId = logReportSpec.getUserId();

        loggingDate = new Date();

        long position = playbackSnapshot.getPosition();
        long records = 0;

        // A seek adds nothing but still moves latestPos, so the jump is not counted as play.
        // Example: latestPos 5000 and position 12000 add 7000 ms; a seek to 60000 adds 0; a later
        // snapshot at 58000 gives max(-2000, 0) = 0.
        if (event != ON_SEEK) {
            records = Math.max(position - latestPos, 0);
        }

        recordPos += records;
        latestPos = position;
        duration = playbackSnapshot.getDuration();

        logToken = logReportSpec.getLogToken();
        logInfo = logReportSpec.getLogInfo();

        isLogFailStop = logReportSpec.isLogFailStop();

        HashMap<String, String> requestHeaders = playbackSource.getRequestHeaders();
        // Without headers, the cookie from an earlier update is kept.
        if (requestHeaders != null) {
            cookie = requestHeaders.get("Cookie");
        }

        sourceType = logReportSpec.getSourceType();

        updateTimestamp = System.currentTimeMillis();

        return true;
    }

    @Override
    public boolean onOverdueAgent() {
        // An incomplete log is reported as handled without sending; otherwise the result of
        // sendLog is returned.
        if (!validateBeforeSendingLog()) {
            return true;
        }

        return sendLog();
    }

    private boolean isReadyToSend(int event, PlaybackSnapshot playbackSnapshot) {
        // This runs right after onUpdateAgent has set latestPos to this same snapshot's position,
        // so records is 0 here and the test reduces to recordPos > 30000; for example 31500 ms
        // passes and 30000 does not.
        long position = playbackSnapshot.getPosition();
        long records = 0;

        if (event != ON_SEEK) {
            records = Math.max(position - latestPos, 0);
        }

        if (recordPos + records > SEND_LOG_CRITICAL_POINT_MILLI_SEC) {
            recordPos += records;
            return true;
        }

        return false;
    }

    private boolean withinPeriod() {
        // The difference is absolute, so a clock set back by up to 10 s also counts as within the
        // period.
        return Math.abs(updateTimestamp - System.currentTimeMillis()) <= AVAILABLE_UPDATE_PERIOD_TIME_MILLI_SEC;
    }

    private boolean sendLog() {
        // A restored log that is neither past 30 s nor within 1 s of the track length is dropped
        // by reporting success.
        if (isInvalidOverdueLog()) {
            return true;
        }

        // stop trying to send after too many failed attempts
        if (retryCount >= MAX_RETRY_COUNT) {
            // postponed is exposed through isPostponed; returning true makes the caller stop
            // retrying.
            postponed = true;
            return true;
        }

        try {
            // A false result without an exception does not raise retryCount.
            if (processLogApi()) {
                return true;
            }
        } catch (Exception e) {
            retryCount++;
            PlaybackLogger.w(Log.getStackTraceString(e));
        }

        // on failure, force playback to stop and move on to the next track
        if (isLogFailStop && !restoredFromDB) {
            // Only a live agent broadcasts this action, and true is returned so scheduling of this
            // log ends despite the failed send.
            SoriPlaybackEventUtils.sendActionMessage("com.naver.playback.WILDCARD", "com.naver.playback.action.FORCE_STOP_AND_PLAY_NEXT");
            return true;
        }

        // false leaves the agent scheduled for another attempt.
        return false;
    }

    private boolean isInvalidOverdueLog() {
        // Example: restored with recordPos 20000 and duration 180000 gives 20000 <= 30000 and a
        // difference of 160000 > 1000, so the log is invalid. With duration 20500 the difference
        // is 500, and the log is kept as a fully played short track.
        return restoredFromDB && recordPos <= SEND_LOG_CRITICAL_POINT_MILLI_SEC && Math.abs(
                recordPos - duration) > ACCEPTABLE_DIFF_MILLI_SEC;
    }

    public boolean isOverdueOfflineLog() {
        // Selects exactly the restored logs that isInvalidOverdueLog keeps, limited to the offline
        // source type; TrackStLogRestoredLogSender uses it to choose which rows go into a batch.
        return restoredFromDB && (recordPos > SEND_LOG_CRITICAL_POINT_MILLI_SEC || Math.abs(
                recordPos - duration) <= ACCEPTABLE_DIFF_MILLI_SEC) && (sourceType == PlaybackLogSourceType.OFFLINE.getCode());
    }

    private boolean processLogApi() {
        TrackStLogReportSender sender = createLogReportSender();
        // A sourceType that is neither online nor offline gets no sender and is treated as sent.
        if (sender == null) {
            return true;
        }

        return sender.sendLog();
    }

    private TrackStLogReportSender createLogReportSender() {
        if (sourceType == PlaybackLogSourceType.ONLINE.getCode()) {
            return new TrackStLogOnlineReportSender(this);
        } else if (sourceType == PlaybackLogSourceType.OFFLINE.getCode()) {
            return new TrackStLogOfflineReportSender(this);
        }
        return null;
    }

    public boolean isRestoredFromDB() {
        return restoredFromDB;
    }

    public boolean isPostponed() {
        return postponed;
    }

    public String getUserId() {
        return userId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Date getLoggingDate() {
        return loggingDate;
    }

    public String getLogToken() {
        return logToken;
    }

    public String getLogInfo() {
        return logInfo;
    }

    public long getRecordPos() {
        return recordPos;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Rebuilds an agent from a stored entity; latestPos, updateTimestamp and retryCount start at
     * 0, and restoredFromDB is set.
     */
    public static LineMusicTrackStLogReportAgent from(LogReportDao dao, LineMusicTrackStLogEntity trackStLog) {
        LineMusicTrackStLogReportAgent trackStLogReportAgent = new LineMusicTrackStLogReportAgent(dao, trackStLog.getUuid(), trackStLog.getTargetId());

        trackStLogReportAgent.trackId = trackStLog.getTrackId();
        trackStLogReportAgent.deviceType = trackStLog.getDeviceType();
        trackStLogReportAgent.deviceId = trackStLog.getDeviceId();
        trackStLogReportAgent.userId = trackStLog.getUserId();

        trackStLogReportAgent.loggingDate = trackStLog.getLoggingDate();
        trackStLogReportAgent.logToken = trackStLog.getLogToken();
        trackStLogReportAgent.logInfo = trackStLog.getLogInfo();

        trackStLogReportAgent.recordPos = trackStLog.getRecordPos();
        trackStLogReportAgent.duration = trackStLog.getDuration();

        trackStLogReportAgent.isLogFailStop = trackStLog.isLogFailStop();

        trackStLogReportAgent.cookie = trackStLog.getCookie();

        trackStLogReportAgent.sourceType = trackStLog.getSourceType();

        trackStLogReportAgent.restoredFromDB = true;

        return trackStLogReportAgent;
    }

    @Override
    public String dumpState() {
        return "LineMusicTrackStLogReportAgent [" + trackId + "] : " + restoredFromDB;
    }

    @Override
    public String toString() {
        return "LineMusicTrackStLogReportAgent{" +
                "trackId='" + trackId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", userId='" + userId + '\'' +
                ", loggingDate=" + loggingDate +
                ", logToken='" + logToken + '\'' +
                ", logInfo='" + logInfo + '\'' +
                ", recordPos=" + recordPos +
                ", duration=" + duration +
                ", isLogFailStop=" + isLogFailStop +
                ", cookie='" + cookie + '\'' +
                ", sourceType=" + sourceType +
                ", updateTimestamp=" + updateTimestamp +
                ", restoredFromDB=" + restoredFromDB +
                ", latestPos=" + latestPos +
                '}';
    }
}
