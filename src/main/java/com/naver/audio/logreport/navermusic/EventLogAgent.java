/*
 * Builds the event log for one playback as a numbered chain of event records, posts it to an audio
 * platform API, and persists its state through a DAO between sends. Each scheduling call refreshes
 * the ids, position and cookie from the snapshot and turns a state change or seek into records
 * appended to queuingRecords. When a send is flagged and the chain validates, it posts the queued
 * records with the last sent one as context. On success the posted records move to sentRecords,
 * and a new record's sequence number is the total count of both lists. An agent rebuilt by from()
 * skips updates and sends its queue before finishing.
 */
package com.naver.audio.logreport.navermusic;

import android.os.Bundle;
import android.text.TextUtils;

import com.naver.audio.logreport.AudioPlatformLogSpec;
import com.naver.audio.service.audioplatform.AudioPlatformApi;
import com.naver.audio.service.audioplatform.AudioPlatformRequestHeader;
import com.naver.audio.service.audioplatform.Event;
import com.naver.audio.service.audioplatform.EventLog;
import com.naver.audio.service.audioplatform.EventLogRequestBody;
import com.naver.audio.service.audioplatform.EventRecord;
import com.naver.audio.service.audioplatform.Extra;
import com.naver.audio.utils.CollectionUtils;
import com.naver.audio.utils.DateFormatUtils;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackState;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.DaoLogReportAgent;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.logreport.LogReportEntity;
import com.naver.playback.logreport.LogReportSpec;
import com.naver.playback.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventLogAgent extends DaoLogReportAgent {

    /**
     * Playback id as text; if empty, validation fails and nothing is sent.
     */
    private String transactionId;
    private String trackId;
    private String audioId;
    private String staLogInfo;
    /**
     * Seconds rounded to the millisecond by toSeconds, also used as the ct of state-change
     * records.
     */
    private float position;
    private float duration;
    private String cookie;
    private Date loggingDate;

    private String playHistoryGroupId;

    private String stg;

    /**
     * Copy-on-write lists, so iterating or taking a snapshot of them while another thread appends
     * does not throw. Validation expects the queued sq values to continue from the sent count.
     */
    private List<EventRecord> queuingRecords;
    private List<EventRecord> sentRecords;

    /**
     * Set only by from(); it switches onScheduleAgent to send-only mode and makes any successful
     * send the last one.
     */
    private boolean restoredFromDB;
    /**
     * Set by a state change that warrants a send or by a seek, and cleared before each send
     * attempt, including attempts that fail.
     */
    private boolean shouldSendEvent;

    /**
     * State from the previous PLAYBACK_STATE_CHANGED update. It is null until then and is not
     * restored by from(), so a rebuilt agent reports neither wasPlaying nor wasLoadingSource.
     */
    private PlaybackState prevPlaybackState;

    public EventLogAgent(LogReportDao logReportDao, String key, long targetPlaybackId) {
        super(logReportDao, key, targetPlaybackId);

        queuingRecords = new CopyOnWriteArrayList<>();
        sentRecords = new CopyOnWriteArrayList<>();
    }

    /**
     * Captures every field and both record lists for the DAO. Each record is flagged as queued or
     * sent so that the delegator's getEntities can split them again.
     */
    @Override
    public LogReportEntity getLogEntity() {
        EventLogEntity logEntity = new EventLogEntity(getKey());
        logEntity.setTargetId(getTargetPlaybackId());
        logEntity.setTransactionId(transactionId);
        logEntity.setTrackId(trackId);
        logEntity.setAudioId(audioId);
        logEntity.setStaLogInfo(staLogInfo);
        logEntity.setPlayHistoryGroupId(playHistoryGroupId);
        logEntity.setPosition(position);
        logEntity.setDuration(duration);
        logEntity.setCookie(cookie);
        logEntity.setLoggingDate(loggingDate);
        logEntity.setStg(stg);

        logEntity.setQueuingRecords(getQueuingRecordEntities());
        logEntity.setSentRecords(getSentRecordEntities());

        return logEntity;
    }

    private List<EventRecordLogEntity> getQueuingRecordEntities() {
        return getRecordEntities(queuingRecords, true);
    }

    private List<EventRecordLogEntity> getSentRecordEntities() {
        return getRecordEntities(sentRecords, false);
    }

    private List<EventRecordLogEntity> getRecordEntities(List<EventRecord> records, boolean queueing) {
        List<EventRecordLogEntity> recordEntities = new ArrayList<>();

        for (EventRecord record : records) {
            EventRecordLogEntity recordEntity = new EventRecordLogEntity(getKey(), record.getKey(), queueing, record);
            recordEntities.add(recordEntity);
        }
        return recordEntities;
    }

    /**
     * The random suffix keeps keys unique for every record of one transaction. from() assigns new
     * keys, so keys do not stay the same across persistence.
     */
    private static String generateEventRecordKey(String transactionId) {
        return transactionId + "_" +
                UUID.randomUUID().toString();
    }

    /**
     * Needs a transaction id, a track or audio id, a non-empty queue, and a chain that begins with
     * PLAY, with the first queued sq equal to the sent count. Example: with sent sq 0, 1 and 2,
     * the first queued record must have sq 3, or the result is false.
     */
    public boolean validateBeforeSendingLog() {
        if (TextUtils.isEmpty(transactionId) ||
                (TextUtils.isEmpty(trackId) && TextUtils.isEmpty(audioId))) {
            return false;
        }

        if (CollectionUtils.isEmpty(queuingRecords)) {
            return false;
        } else {
            // A null first element falls through to false below.
            EventRecord firstRecordOfQueuingRecords = CollectionUtils.getItemByIndexSafety(queuingRecords, 0);
            if (firstRecordOfQueuingRecords != null) {
                if (CollectionUtils.isEmpty(sentRecords) &&
                        !StringUtils.equals(firstRecordOfQueuingRecords.getE(), EventType.PLAY.name())) {
                    PlaybackLogger.w(TAG, "### invalid queuingRecords log : " + this.toString());
                    return false;
                }

                int nextSequence = sentRecords.size();
                EventRecord firstRecordOfSentRecords = CollectionUtils.getItemByIndexSafety(sentRecords, 0);
                if (firstRecordOfSentRecords != null &&
                        !StringUtils.equals(firstRecordOfSentRecords.getE(), EventType.PLAY.name())) {
                    PlaybackLogger.w(TAG, "### invalid sentRecords log : " + this.toString());
                    return false;
                }

                if (firstRecordOfQueuingRecords.getSq() != nextSequence) {
                    PlaybackLogger.w(TAG, "### invalid queuingRecords's seq : " + this.toString());
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false when nothing should be persisted: for periodic checks and once an end record
     * exists. Every other action refreshes the fields and returns true, even if it adds no record.
     */
    public boolean onUpdateAgent(int actionType, PlaybackSnapshot snapshot, Bundle metaData) {
        switch (actionType) {
            case CHECK_PLAYBACK_STATE_PERIODICALLY:
                return false;
            default:
                break;
        }

        if (hasEndState()) {
            return false;
        }

        PlaybackSource source = snapshot.getPlayback().getSource();
        LogReportSpec spec = source.getLogReportSpec();
        if (spec instanceof NaverMusicLogReportSpec) {
            NaverMusicLogReportSpec naverMusicSpec = (NaverMusicLogReportSpec) spec;
            trackId = naverMusicSpec.getTrackId();
            staLogInfo = naverMusicSpec.getLogInfo();
            playHistoryGroupId = naverMusicSpec.getPlayHistoryGroupId();
        } else if (spec instanceof AudioPlatformLogSpec) {
            AudioPlatformLogSpec audioPlatformLogSpec = (AudioPlatformLogSpec) spec;
            audioId = audioPlatformLogSpec.getAudioId();
            stg = audioPlatformLogSpec.getStg();
        }

        // These fields are overwritten before the action is examined, so position here is the ct
        // that parseAndEnqueueEvent records.
        transactionId = String.valueOf(snapshot.getPlayback().getId());
        position = toSeconds(snapshot.getPosition());
        duration = toSeconds(snapshot.getDuration());
        loggingDate = new Date();

        HashMap<String, String> requestHeaders = source.getRequestHeaders();
        if (requestHeaders != null) {
            this.cookie = requestHeaders.get("Cookie");
        }

        switch (actionType) {
            case PLAYBACK_STATE_CHANGED:
                PlaybackState state = snapshot.getPlayback().getState();
                // A rejected state still returns true so that the caller persists the refreshed
                // fields.
                if (!isValidLogging(state)) {
                    return true;
                }

                // This overwrites any pending flag, so a PREPARING_SOURCE update, or a PAUSED
                // update right after loading, clears a send that an earlier seek requested.
                shouldSendEvent = parseAndEnqueueEvent(snapshot);
                // This is updated only after parsing, so wasPlaying() and wasLoadingSource() above
                // see the state from before this update.
                prevPlaybackState = state;
                break;
            case ON_SEEK:
                if (metaData == null) {
                    return true;
                }

                if (!wasPlaying()) {
                    // seek는 재생 중일 때만 로깅한다.
                    return true;
                }

                // Bundle.getLong gives 0 for a missing key, so an absent position is logged as 0
                // seconds.
                long prevPos = metaData.getLong("SEEK_PREV_POS");
                long toPos = metaData.getLong("SEEK_TO_POS");

                onSeekEvent(toSeconds(prevPos), toSeconds(toPos));
                shouldSendEvent = true;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * PREPARING_SOURCE is always accepted because it opens the chain with PLAY. Any other state is
     * accepted only when the oldest record is PLAY, checking the sent list first and otherwise the
     * queue. States that arrive before preparation are therefore dropped.
     */
    private boolean isValidLogging(PlaybackState state) {
        if (state == PlaybackState.PREPARING_SOURCE) {
            return true;
        }

        if (CollectionUtils.isNotEmpty(sentRecords)) {
            EventRecord firstEventRecord = sentRecords.get(0);
            if (firstEventRecord == null ||
                    !StringUtils.equals(firstEventRecord.getE(), EventType.PLAY.name())) {
                return false;
            }
        } else if (CollectionUtils.isNotEmpty(queuingRecords)) {
            EventRecord firstEventRecord = queuingRecords.get(0);
            if (firstEventRecord == null ||
                    !StringUtils.equals(firstEventRecord.getE(), EventType.PLAY.name())) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Both records share one timestamp. The second sq is one higher because getNextSequence counts
     * the first record once it is queued. Example: 2 sent and 1 queued give SEEKING sq 3 and
     * SEEKED sq 4.
     */
    private void onSeekEvent(float prevPos, float toPos) {
        String time = DateFormatUtils.toISOString(new Date());

        // seek는 seeking / seeked 두 개의 이벤트가 쌍을 이루도록 기록한다.

        // seeking enqueue
        String recordKey = generateEventRecordKey(transactionId);
        EventRecord seekingRecord = new EventRecord.Builder(recordKey)
                .setSq(getNextSequence()).setE(EventType.SEEKING.name()).setT(time).setCt(prevPos).build();
        queuingRecords.add(seekingRecord);

        // seeked enqueue
        recordKey = generateEventRecordKey(transactionId);
        EventRecord seekedRecord = new EventRecord.Builder(recordKey)
                .setSq(getNextSequence()).setE(EventType.SEEKED.name()).setT(time).setCt(toPos).build();
        queuingRecords.add(seekedRecord);
    }

    /**
     * Maps the new state to at most one record and reports whether a send is due. PREPARING_SOURCE
     * queues PLAY without a send, so PLAY goes out with the next event. PAUSED right after
     * LOADING_SOURCE adds nothing. SKIPPED becomes SKIP only after PLAYING and STOP otherwise.
     * Unlisted states add nothing.
     */
    private boolean parseAndEnqueueEvent(PlaybackSnapshot snapshot) {
        String time = DateFormatUtils.toISOString(new Date());

        PlaybackState state = snapshot.getPlayback().getState();
        boolean shouldSend = true;
        EventType eventType;
        switch (state) {
            case PREPARING_SOURCE:
                eventType = EventType.PLAY;
                shouldSend = false;
                break;
            case PLAYING:
                eventType = EventType.PLAYING;
                break;
            case PAUSED:
                if (wasLoadingSource()) {
                    eventType = null;
                    shouldSend = false;
                } else {
                    eventType = EventType.PAUSE;
                }
                break;
            case SKIPPED:
                if (wasPlaying()) {
                    eventType = EventType.SKIP;
                } else {
                    eventType = EventType.STOP;
                }
                break;
            case STOPPED:
                eventType = EventType.STOP;
                break;
            case COMPLETED:
                eventType = EventType.END;
                break;
            case ERROR:
                eventType = EventType.ERROR;
                break;
            default:
                eventType = null;
                shouldSend = false;
                break;
        }

        if (eventType != null) {
            String recordKey = generateEventRecordKey(transactionId);
            EventRecord record = new EventRecord.Builder(recordKey)
                    .setSq(getNextSequence()).setE(eventType.name()).setT(time).setCt(position).build();
            queuingRecords.add(record);
        }

        return shouldSend;
    }

    private boolean wasLoadingSource() {
        if (prevPlaybackState == null) {
            return false;
        }
        return prevPlaybackState == PlaybackState.LOADING_SOURCE;
    }

    private boolean wasPlaying() {
        if (prevPlaybackState == null) {
            return false;
        }
        return prevPlaybackState == PlaybackState.PLAYING;
    }

    /**
     * Example: 12345 ms gives 12.345 and 1500 ms gives 1.5.
     */
    private float toSeconds(long ms) {
        float s = ms / 1000F;
        // round to 3rd decimal places
        return (float) Math.round(s * 1000) / 1000;
    }

    /**
     * An end record, as EventLogUtils.isEndState judges it, in either list freezes onUpdateAgent
     * and marks the next send as the last.
     */
    private boolean hasEndState() {
        return EventLogUtils.isEndState(queuingRecords) || EventLogUtils.isEndState(sentRecords);
    }

    /**
     * 다음으로 생성될 sequence 번호를 반환한다.
     */
    private int getNextSequence() {
        // Counting both lists keeps sq contiguous across sends, because a send only moves records
        // between them. Example: 4 sent and 2 queued give 6.
        return sentRecords.size() + queuingRecords.size();
    }

    List<EventRecord> getQueuingRecords() {
        return queuingRecords;
    }

    List<EventRecord> getSentRecords() {
        return sentRecords;
    }

    private EventRecord getLatestSucceedLog() {
        if (sentRecords.size() == 0) {
            return null;
        }
        return sentRecords.get(sentRecords.size() - 1);
    }

    /**
     * The action and snapshot are not used.
     */
    public boolean isReadyToSend(int actionType, PlaybackSnapshot snapshot) {
        // 큐잉 로그가 있고 전송이 필요한 경우에만 전송한다.
        return queuingRecords.size() > 0 && shouldSendEvent;
    }

    /**
     * Agent가 전송한 이벤트 로그가 마지막 로그인지 판단한다.
     *
     * @return 마지막 로그인 경우 true (Agent를 제거한다)
     */
    private boolean sendLogAndDeterminedLast() {
        // An empty queue finishes only a restored agent; a live agent keeps running.
        boolean isQueuingRecordsEmpty = CollectionUtils.isEmpty(queuingRecords);
        if (isQueuingRecordsEmpty) {
            if (restoredFromDB) {
                // DB에서 복원된 경우 더 보낼 로그가 없으면 완료로 처리한다.
                shouldSendEvent = false;
                return true;
            }
            return false;
        }

        // This is computed before the send. A restored agent counts as last once a send succeeds.
        boolean isLastLog = hasEndState() || restoredFromDB;

        Event event = new Event();

        // The newest sent record, if any, goes along as the previous log ahead of all queued
        // records.
        EventRecord latestSucceedLog = getLatestSucceedLog();
        if (latestSucceedLog != null) {
            event.addPrevLog(latestSucceedLog);
            // toArray takes a snapshot, so records queued during the request stay queued and are
            // not moved below.
            event.addCurrLog(queuingRecords.toArray(new EventRecord[0]));
        } else {
            event.addCurrLog(queuingRecords.toArray(new EventRecord[0]));
        }

        // Cleared before the request, so after a failure the records wait in the queue until a
        // later event sets the flag again, or until an overdue or restored send.
        shouldSendEvent = false;

        EventLog.Builder eventLogBuilder = new EventLog.Builder(transactionId)
                .setCid(trackId)
                .setAid(audioId)
                .setPt(duration)
                .setEvent(event);

        if (StringUtils.isNotEmpty(stg)) {
            eventLogBuilder.setStg(stg);
        }

        if (staLogInfo != null || playHistoryGroupId != null) { // 둘 중 하나라도 Null 값이 아닌 경우에만 Extra 객체를 생성한다.
            Extra extra = new Extra.Builder()
                    .setPartner(staLogInfo)
                    .setPlayHistoryGroupId(playHistoryGroupId)
                    .build();
            eventLogBuilder.setExtra(extra);
        }

        EventLog eventLog = eventLogBuilder.build();
        EventLogRequestBody reqBody = new EventLogRequestBody(eventLog);
        HashMap<String, String> header = AudioPlatformRequestHeader.getDefaultHeader(cookie);
        boolean result = sendEventLog(trackId, reqBody, header);

        PlaybackLogger.i(TAG, "### EventLogAgent.sendLog() : " + result);

        if (result == true) {
            PlaybackLogger.i("### EventLogAgent.sendLog() : succeed");
            // 전송한 데이터 이동
            List<EventRecord> prevLogs = event.getCu();

            if (CollectionUtils.isEmpty(prevLogs)) {
                return isLastLog;
            }

            for (EventRecord prevLog : prevLogs) {
                // Removal is by equality, so only records that are still queued move. Appending
                // them keeps the sent list in sq order.
                if (queuingRecords.remove(prevLog)) {
                    sentRecords.add(prevLog);
                }
            }
        } else {
            PlaybackLogger.i("### EventLogAgent.sendLog() : failed");
            // A failure is never treated as last, even if an end record is queued, so the records
            // stay for another attempt.
            return false;
        }

        return isLastLog;
    }

    @Override
    public String dumpState() {
        // Shows only the track id and the pending records.
        return "EventLogAgent [" + trackId + "] : " + queuingRecords;
    }

    private boolean sendEventLog(String cid, EventLogRequestBody eventLogReqBody, HashMap<String, String> header) {
        return AudioPlatformApi.sendEventLog(cid, eventLogReqBody, header);
    }

    @Override
    public int onScheduleAgent(int actionType, PlaybackSnapshot snapshot, Bundle state) {
        // A restored agent ignores the snapshot. Invalid data stops scheduling, and so does a
        // successful send or an empty queue; a failed send keeps the agent scheduled for another
        // attempt.
        if (restoredFromDB) {
            if (!validateBeforeSendingLog()) {
                return STOP_SCHEDULING;
            }

            if (sendLogAndDeterminedLast()) {
                return STOP_SCHEDULING;
            } else {
                return KEEP_SCHEDULING;
            }
        }

        // Scheduling stops only when a send is flagged, the chain validates and the send is the
        // last. Otherwise the agent is persisted through the DAO, including after a non-final
        // success or a failure.
        if (onUpdateAgent(actionType, snapshot, state)) {
            if (this.isReadyToSend(actionType, snapshot) &&
                    this.validateBeforeSendingLog() && this.sendLogAndDeterminedLast()) {
                return STOP_SCHEDULING;
            } else {
                getLogReportDao().updateAgent(this);
            }
        }
        return KEEP_SCHEDULING;
    }

    @Override
    public boolean onOverdueAgent() {
        // Invalid data returns true; otherwise the result is whether the send succeeded as the
        // last one.
        if (!validateBeforeSendingLog()) {
            return true;
        }
        return sendLogAndDeterminedLast();
    }

    /**
     * Rebuilds an agent from a stored entity. Each record gets a new key, and both lists are
     * sorted by EventRecord's natural order before validation reads their first elements. Stored
     * lists replace the constructor's lists with plain ArrayLists; an empty stored list leaves the
     * original empty list in place.
     */
    public static EventLogAgent from(LogReportDao dao, EventLogEntity entity) {
        EventLogAgent agent = new EventLogAgent(dao, entity.getUuid(), entity.getTargetId());
        agent.transactionId = entity.getTransactionId();
        agent.trackId = entity.getTrackId();
        agent.audioId = entity.getAudioId();
        agent.staLogInfo = entity.getStaLogInfo();
        agent.position = entity.getPosition();
        agent.duration = entity.getDuration();
        agent.cookie = entity.getCookie();
        agent.loggingDate = entity.getLoggingDate();
        agent.playHistoryGroupId = entity.getPlayHistoryGroupId();
        agent.stg = entity.getStg();

        List<EventRecordLogEntity> queuingRecordLogs = entity.getQueuingRecords();
        if (CollectionUtils.isNotEmpty(queuingRecordLogs)) {
            List<EventRecord> queuingRecords = new ArrayList<>();
            for (EventRecordLogEntity recordEntity : queuingRecordLogs) {
                String recordKey = generateEventRecordKey(agent.transactionId);
                EventRecord record = new EventRecord.Builder(recordKey).setSq(recordEntity.getSq())
                        .setT(recordEntity.getT()).setE(recordEntity.getE()).setCt(recordEntity.getCt()).build();
                queuingRecords.add(record);
            }
            Collections.sort(queuingRecords);
            agent.queuingRecords = queuingRecords;
        }

        List<EventRecordLogEntity> sentRecordLogs = entity.getSentRecords();
        if (CollectionUtils.isNotEmpty(sentRecordLogs)) {
            List<EventRecord> sentRecords = new ArrayList<>();
            for (EventRecordLogEntity recordEntity : sentRecordLogs) {
                String recordKey = generateEventRecordKey(agent.transactionId);
                EventRecord record = new EventRecord.Builder(recordKey).setSq(recordEntity.getSq())
                        .setT(recordEntity.getT()).setE(recordEntity.getE()).setCt(recordEntity.getCt()).build();
                sentRecords.add(record);
            }
            Collections.sort(sentRecords);
            agent.sentRecords = sentRecords;
        }

        agent.restoredFromDB = true;
        return agent;
    }

    @Override
    public String toString() {
        // The cookie appears only as a mask, because this text goes into warning logs from
        // validateBeforeSendingLog.
        return "EventLogAgent{" +
                "key='" + getKey() + '\'' +
                "targetPlaybackId='" + getTargetPlaybackId() + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", trackId='" + trackId + '\'' +
                ", audioId='" + audioId + '\'' +
                ", staLogInfo='" + staLogInfo + '\'' +
                ", position=" + position +
                ", duration=" + duration +
                ", cookie='" + (cookie != null ? "****" : null) + '\'' +
                ", loggingDate=" + loggingDate +
                ", playHistoryGroupId='" + playHistoryGroupId + '\'' +
                ", stg='" + stg + '\'' +
                ", queuingRecords=" + queuingRecords +
                ", sentRecords=" + sentRecords +
                ", restoredFromDB=" + restoredFromDB +
                ", shouldSendEvent=" + shouldSendEvent +
                ", prevPlaybackState=" + prevPlaybackState +
                '}';
    }
}
