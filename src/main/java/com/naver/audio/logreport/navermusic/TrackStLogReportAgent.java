/*
 * Tracks one played track and sends its play log to VibeMusicApi. It persists its fields through
 * the LogReportDao as it goes. A live agent copies fields from each accepted playback snapshot in
 * onUpdateAgent and saves them with updateAgent. It sends once playback completes or the position
 * passes 60000 ms. An agent rebuilt by from() has restoredFromDB set; it sends its stored fields
 * straight away, drops stale entries and skips UI events and playNext. After a failed attempt,
 * hasTrySentLog blocks further sends by a live agent. With isLogFailStop set, that failure also
 * asks the service to play the next track.
 */
package com.naver.audio.logreport.navermusic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.SoriPlaybackEventUtils;
import com.naver.audio.service.music.MusicRequestHeader;
import com.naver.audio.service.music.TrackLogResult;
import com.naver.audio.service.music.TrackLogResultMessage;
import com.naver.audio.service.music.vibemusic.VibeMusicApi;
import com.naver.audio.track.navermusic.DisallowedPlaybackException;
import com.naver.audio.track.navermusic.TrackResultEventHelper;
import com.naver.playback.DisplayMessage;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackState;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.DaoLogReportAgent;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.logreport.LogReportEntity;
import com.naver.playback.logreport.LogReportSpec;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TrackStLogReportAgent extends DaoLogReportAgent {

	/**
	 * Tolerance used in isInvalidOverdueLog when comparing recordPos with duration.
	 */
	private static final long ACCEPTABLE_DIFF_MILLI_SEC = 1000L;
	/**
	 * Retry count passed to sendTrackLog when isLogFailStop is set.
	 */
	private static final int NONE_RETRY = 0;
	private static final long AVAILABLE_UPDATE_PERIOD_TIME_MILLI_SEC = 60 * 1000L;
	/**
	 * 60000 ms position threshold. It is used for readiness to send, to bypass the update throttle
	 * and to judge restored logs.
	 */
	private static final long SEND_LOG_CRITICAL_POINT_MILLI_SEC = 60 * 1000L;

	public static final String EXTRA_MSG_ST_LOG_FAIL_STOP = "MSG_ST_LOG_FAIL_STOP";
	public static final String KEY_REQUEST_REASON = "REQUEST_REASON";

	/**
	 * These fields mirror the entity columns; getLogEntity copies them out and from() copies them
	 * back in.
	 */
	private String trackId;
	private String deviceType;
	private String deviceId;
	private String userId;
	private Date loggingDate;
	private String logToken;
	private String logInfo;
	private long recordPos;
	private long duration;
	private boolean isLogFailStop;
	private boolean isNpayPointPlaying;
	private String cookie;

	/**
	 * Wall-clock time of the last accepted update; 0 means none yet, so withinPeriod is false on
	 * the first call.
	 */
	private long updateTimestamp = 0L;
	/**
	 * True only for agents built by from().
	 */
	private boolean restoredFromDB = false;
	/**
	 * Set whenever sendLog reaches its failure path. An invalid overdue log returns before this
	 * point and leaves it unchanged.
	 */
	private boolean hasTrySentLog = false;

	public TrackStLogReportAgent(LogReportDao logReportDao, String uuid, long targetPlaybackId) {
		super(logReportDao, uuid, targetPlaybackId);
	}

	@Override
	public int onScheduleAgent(int checkType, PlaybackSnapshot snapshot, Bundle extras) {
		if (restoredFromDB) {

			// A restored agent never reads the snapshot; it only sends what was stored.
			if (!validateBeforeSendingLog()) {
				return STOP_SCHEDULING;
			}

			boolean succeed = sendLog();

			return succeed ? 1 : 0;

		} else {
			// The DAO row is updated only when onUpdateAgent accepts the snapshot, so the stored
			// copy always matches the latest accepted fields.
			if (onUpdateAgent(checkType, snapshot, extras)) {
				getLogReportDao().updateAgent(this);

				// Example: position 61000 ms while playing, with no prior attempt, means ready.
				// After a failed send, hasTrySentLog keeps this false on later ticks, so the agent
				// keeps scheduling without resending.
				if (isReadyToSend(checkType, snapshot) && validateBeforeSendingLog()) {
					boolean succeed = sendLog();
					if (succeed) {
						return STOP_SCHEDULING;
					}
				}
			}
		}

		return KEEP_SCHEDULING;
	}

	@Override
	public LogReportEntity getLogEntity() {
		// The agent key becomes the entity uuid, so the DAO's insert, update and delete reach this
		// agent's row.
		TrackStLogEntity entity = new TrackStLogEntity(getKey());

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
		entity.setNpayPointPlaying(isNpayPointPlaying);
		entity.setCookie(cookie);

		return entity;
	}

	private boolean validateBeforeSendingLog() {
		// isEmpty is true for both null and "".
		if (TextUtils.isEmpty(trackId)) {
			return false;
		}

		return duration > 0;
	}

	private boolean onUpdateAgent(int checkType, PlaybackSnapshot snapshot, Bundle extras) {
		// Throttle for checkType 0. The update is skipped while the last one is under 60 s old and
		// the position is under 60000 ms. updateTimestamp starts at 0, so the first call always
		// passes.
		if (checkType == CHECK_PLAYBACK_STATE_PERIODICALLY) {
			if (withinPeriod() && snapshot.getPosition() < SEND_LOG_CRITICAL_POINT_MILLI_SEC) {
				return false;
			}
		}

		PlaybackSource newMusicSource = snapshot.getPlayback().getSource();

		LogReportSpec logReportSpec = newMusicSource.getLogReportSpec();

		// For a source whose spec is not a NaverMusicLogReportSpec, all fields stay unchanged and
		// nothing is persisted.
		if (!(logReportSpec instanceof NaverMusicLogReportSpec)) {
			return false;
		}

		NaverMusicLogReportSpec tlog = (NaverMusicLogReportSpec) logReportSpec;

		trackId = tlog.getTrackId();

		deviceType = tlog.getDeviceType();
		deviceId = tlog.getDeviceId();
		userId = tlog.getUserId();

		// loggingDate records the time of the latest accepted update, not the time playback
		// started.
		loggingDate = new Date();

		long position = snapshot.getPosition();
		// recordPos only grows. Example: after reaching 90000 and seeking back to 10000, it stays
		// 90000.
		if (recordPos < position) {
			recordPos = position;
		}

		duration = snapshot.getDuration();
		logToken = tlog.getLogToken();
		logInfo = tlog.getLogInfo();

		isLogFailStop = tlog.isLogFailStop();

		final HashMap<String, String> headers = newMusicSource.getRequestHeaders();
		// When there are no headers, the cookie from an earlier update is kept.
		if (headers != null) {
			cookie = headers.get("Cookie");
		}

		updateTimestamp = System.currentTimeMillis();

		return true;
	}

	private boolean isReadyToSend(int checkType, PlaybackSnapshot snapshot) {
		PlaybackState playbackState = snapshot.getPlayback().getState();

		return (!hasTrySentLog)
				&& (playbackState == PlaybackState.COMPLETED || snapshot.getPosition() > SEND_LOG_CRITICAL_POINT_MILLI_SEC);
	}

	private boolean withinPeriod() {
		// Math.abs makes a backwards clock change count by its size, so a jump back of 30 s still
		// counts as within the period.
		return Math.abs(updateTimestamp - System.currentTimeMillis()) <= AVAILABLE_UPDATE_PERIOD_TIME_MILLI_SEC;
	}

	private boolean sendLog() {
		if (isInvalidOverdueLog()) {
			// 유효하지 않은 만료 로그는 전송하지 않고 완료 처리
			return true;
		}

		boolean result = false;
		try {
			result = processNaverMusicLogApi();
			if (result) {
				PlaybackLogger.i(TAG, "### TrackStLogReportAgent.sendLog() : succeed");
				return true;
			}
		} catch (Exception e) {
			PlaybackLogger.i(TAG, "### TrackStLogReportAgent.sendLog() : failed");
			PlaybackLogger.w(TAG, Log.getStackTraceString(e));
		}

		// Reached when the API call returns false or throws.
		hasTrySentLog = true;

		// For a live agent with fail-stop, the failure returns true. This makes onScheduleAgent
		// stop scheduling after it asks for the next track.
		if (isLogFailStop && !restoredFromDB) {
			PlaybackLogger.i(TAG, "### Request playNext due to isLogFailStop");
			HashMap<String, String> params = new HashMap<>();
			params.put(KEY_REQUEST_REASON, EXTRA_MSG_ST_LOG_FAIL_STOP);

			SoriPlaybackEventUtils.sendCommandToService("playNext", params);
			SoriPlaybackEventUtils.sendActionMessage(
					"com.naver.playback.WILDCARD",
					"com.naver.playback.action.FORCE_STOP_AND_PLAY_NEXT");
			return true;
		}

		return result;
	}

	/**
	 * Example for a restored log: recordPos 30000 with duration 200000 differs by 170000, which is
	 * over 1000, so it is dropped. With duration 30500 the gap is 500, so it is kept as a short
	 * track played to its end. A restored log with isNpayPointPlaying set is always dropped.
	 */
	private boolean isInvalidOverdueLog() {
		if (restoredFromDB) {
			if (isNpayPointPlaying) {
				return true;
			}

			if (recordPos <= SEND_LOG_CRITICAL_POINT_MILLI_SEC) {
				if (Math.abs(recordPos - duration) > ACCEPTABLE_DIFF_MILLI_SEC) {
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public boolean onOverdueAgent() {
		// Data without a trackId or a positive duration is reported as finished without being
		// sent.
		if (!validateBeforeSendingLog()) {
			return true;
		}

		return sendLog();
	}

	private boolean processNaverMusicLogApi() {
		Map<String, String> headers = MusicRequestHeader.getDefaultHeader(cookie);

		DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
		String loggingDateString = df.format(loggingDate);

		Map<String, String> params = new HashMap<>();
		params.put("deviceType", deviceType);
		params.put("deviceId", deviceId);
		// log.userId is left out when userId is null or empty; a null logToken or logInfo is sent
		// as "".
		if (!TextUtils.isEmpty(userId)) {
			params.put("log.userId", userId);
		}
		params.put("log.time", loggingDateString);
		params.put("log.trackId", trackId);
		params.put("log.recordTime", String.valueOf(recordPos));
		params.put("log.totalTime", String.valueOf(duration));
		params.put("log.token", TextUtils.isEmpty(logToken) ? "" : logToken);
		params.put("log.info", !TextUtils.isEmpty(logInfo) ? logInfo : "");

		TrackLogResultMessage result = null;
		// blockingGet blocks this thread until the API answers; an error is thrown and caught in
		// sendLog.
		if (isLogFailStop) {
			result = VibeMusicApi.sendTrackLog(params, headers, NONE_RETRY).blockingGet();
		} else {
			result = VibeMusicApi.sendTrackLog(params, headers).blockingGet();
		}

		if (result == null) {
			return false;
		}

		// Only live agents turn the result into a display message or an error event; restored logs
		// skip this.
		if (!restoredFromDB) {
			TrackLogResult trackResult = result.getResult();
			try {
				DisplayMessage message = TrackResultEventHelper.parseAndProcessEvent(trackResult);
				if (message != null) {
					SoriPlaybackEventUtils.sendDisplayMessage(
							"com.naver.playback.WILDCARD",
							message);
				}
			} catch (DisallowedPlaybackException e) {
				SoriPlaybackEventUtils.notifyErrorEvent(
						"com.naver.playback.WILDCARD",
						e);
			}
		}

		// Any non-null result counts as sent, whatever its content.
		return true;
	}

	public static TrackStLogReportAgent from(LogReportDao logReportDao, TrackStLogEntity entity) {
		// The stored uuid becomes the agent key, so later DAO updates and deletes hit the same
		// row.
		TrackStLogReportAgent agent = new TrackStLogReportAgent(logReportDao, entity.getUuid(), entity.getTargetId());

		agent.trackId = entity.getTrackId();

		agent.deviceType = entity.getDeviceType();
		agent.deviceId = entity.getDeviceId();
		agent.userId = entity.getUserId();
		agent.loggingDate = entity.getLoggingDate();
		agent.logToken = entity.getLogToken();
		agent.logInfo = entity.getLogInfo();
		agent.recordPos = entity.getRecordPos();
		agent.duration = entity.getDuration();
		agent.isLogFailStop = entity.isLogFailStop();
		agent.isNpayPointPlaying = entity.isNpayPointPlaying();
		agent.cookie = entity.getCookie();

		agent.restoredFromDB = true;
		// A restored agent starts with no prior attempt, so its first send is not blocked.
		agent.hasTrySentLog = false;

		return agent;
	}

	@Override
	public String dumpState() {
		return "TrackStLogReportAgent [" + trackId + "] : " + restoredFromDB;
	}

	@Override
	public String toString() {
		return "TrackStLogReportAgent{" +
				"key='" + getKey() + '\'' +
				"targetPlaybackId='" + getTargetPlaybackId() + '\'' +
				", trackId='" + trackId + '\'' +
				", deviceType='" + deviceType + '\'' +
				", deviceId='" + deviceId + '\'' +
				", userId='" + userId + '\'' +
				", loggingDate=" + loggingDate +
				", logToken='" + logToken + '\'' +
				", logInfo='" + logInfo + '\'' +
				", recordPos=" + recordPos +
				", duration=" + duration +
				", isLogFailStop=" + isLogFailStop +
				", isNpayPointPlaying=" + isNpayPointPlaying +
				", updateTimestamp=" + updateTimestamp +
				", restoredFromDB=" + restoredFromDB +
				'}';
	}
}
