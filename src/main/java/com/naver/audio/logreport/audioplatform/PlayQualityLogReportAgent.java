/*
 * Builds a quality log for one playback and sends it through AudioPlatformApi.sendPlayQuality once
 * playback has ended. Each accepted event refreshes the fields from the source's
 * AudioPlatformLogSpec, the settings, the network state and the snapshot. It also measures the
 * first buffering delay once, accumulates listening time across playing intervals, and rebuilds a
 * single quality record. Periodic checks are throttled against updateTimestamp. After every update
 * the agent is saved through the DAO. An agent rebuilt by from() out of a PlayQualityLogEntity
 * skips updates and only retries sending its stored values.
 */
package com.naver.audio.logreport.audioplatform;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.AudioPlatformSettings;
import com.naver.audio.Sori;
import com.naver.audio.logreport.AudioPlatformLogSpec;
import com.naver.audio.service.audioplatform.AudioPlatformApi;
import com.naver.audio.service.audioplatform.AudioPlatformRequestHeader;
import com.naver.audio.service.audioplatform.PlayQualityLog;
import com.naver.audio.service.audioplatform.PlayQualityRecord;
import com.naver.audio.utils.CollectionUtils;
import com.naver.playback.Playback;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackState;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.DaoLogReportAgent;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.logreport.LogReportSpec;
import com.naver.playback.utils.NetworkUtil;
import com.naver.playback.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PlayQualityLogReportAgent extends DaoLogReportAgent {
	private static final String TAG = "PlayQualityLogReportAgent";

	/**
	 * Network state codes sent as ns; resolveNetworkStateCode chooses among them.
	 */
	private static final String CELLULAR = "1"; // 이동통신망
	private static final String WIFI = "2"; // WiFi
	private static final String CABLE = "3"; // 유선
	private static final String UNKNOWN = "0"; // 기타

	/**
	 * 3 * 60 * 1000 = 180000 ms is the minimum gap between updates triggered by periodic checks.
	 */
	private static final long AVAILABLE_UPDATE_PERIOD_TIME_MILLI_SEC = 3 * 60 * 1_000; // m * 60 * 1000
	/**
	 * Marks that no playing interval is open, so updatePlayingTime has nothing to add.
	 */
	private static final int UNDEFINED_TIMESTAMP = -1;

	private String serviceId;
	private String audioId;
	private String cdn;
	private String cc;
	private String it;
	private String st;
	private String ct;
	private String ns;
	private String cip;
	private String age;
	private String gender;
	private String uid;
	private String ucc;
	private String ua;
	private long duration;
	/**
	 * A live agent holds exactly one record, rebuilt on each update; a restored agent holds
	 * whatever records were stored.
	 */
	private List<PlayQualityRecord> ql;
	private String cookie;
	private String extra;
    private String stg;

	/**
	 * Start of the currently open playing interval, in wall-clock milliseconds.
	 */
	private long recentStartPlaybackTimestamp = UNDEFINED_TIMESTAMP;
	private long listeningTime;        // 누적 재생 시간
	private long bufferingTimeAtFirst; // 최초 재생버퍼링소요시간
	/**
	 * Stays true until the first update that sees PAUSED or PLAYING, so the first buffering time
	 * is measured only once.
	 */
	private boolean isFirstLoading = true;

	private boolean restoredFromDB;

	/**
	 * Time of construction or of the last completed update; withinPeriod measures the throttle
	 * from here.
	 */
	private long updateTimestamp;

	public PlayQualityLogReportAgent(LogReportDao dao, String uuid, long targetPlaybackId) {
		super(dao, uuid, targetPlaybackId);
		// Because it starts at creation time, periodic checks during the first three minutes of a
		// new agent do nothing.
		updateTimestamp = System.currentTimeMillis();
	}

	@Override
	public int onScheduleAgent(int event, PlaybackSnapshot snapshot, Bundle extra) {
		if (restoredFromDB) {
			if (!validateBeforeSendingLog()) {
				return STOP_SCHEDULING;
			}
			if (sendLog()) {
				return STOP_SCHEDULING;
			}
			return KEEP_SCHEDULING;
		} else {
			if (onUpdateAgent(event, snapshot, extra)) {
				// Saved before any send attempt, so the stored copy holds the latest measurements
				// even when sending fails.
				getLogReportDao().updateAgent(this);
				// Sending waits for an ended state; until then each update only refreshes and
				// saves.
				if (isReadyToSend(event, snapshot)) {
					if (validateBeforeSendingLog() && sendLog()) {
						return STOP_SCHEDULING;
					}
				}
			}
		}
		return KEEP_SCHEDULING;
	}

	private boolean onUpdateAgent(int event, PlaybackSnapshot snapshot, Bundle extra) {
		if (event == CHECK_PLAYBACK_STATE_PERIODICALLY) { // periodic updates are throttled to AVAILABLE_UPDATE_PERIOD_TIME_MILLI_SEC
			// Example: last update at 10:00:00, check at 10:02:00 gives 120000 ms, which is within
			// 180000, so nothing is refreshed; at 10:03:01 the update runs.
			if (withinPeriod()) {
				return false;
			}
		}

		Playback playback = snapshot.getPlayback();
		PlaybackSource playbackSource = playback.getSource();

		LogReportSpec spec = playbackSource.getLogReportSpec();
		if (!(spec instanceof AudioPlatformLogSpec)) {
			return false;
		}

		// The settings check comes after the spec check, so ignored sources don't need settings.
		AudioPlatformSettings settings = Sori.getConfiguration().getAudioPlatformSettings();
		if (settings == null) {
			throw new IllegalStateException("AudioPlatformSettings == null");
		}
		serviceId = settings.getServiceId();

		AudioPlatformLogSpec audioPlatformLogSpec = (AudioPlatformLogSpec) spec;

		audioId = audioPlatformLogSpec.getAudioId();
		String bitrateId = audioPlatformLogSpec.getAudioQuality();
		uid = audioPlatformLogSpec.getUid();
		age = audioPlatformLogSpec.getAge();
		gender = audioPlatformLogSpec.getGender();
		cdn = audioPlatformLogSpec.getCdn();
		cc = audioPlatformLogSpec.getCc();
		// This reads bufferingTimeAtFirst as of earlier updates; a measurement taken later in this
		// call appears in it only on the next update.
		it = String.valueOf(bufferingTimeAtFirst);
		st = String.valueOf(snapshot.getPosition());

		long timestamp = playback.getTimestamp();
		// Formats the playback's timestamp as yyyy-MM-dd HH:mm:ss in the device's default time
		// zone.
		String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timestamp));
		ct = dateStr;

		ns = resolveNetworkStateCode();
		cip = NetworkUtil.getCurrentNetworkIPAddress(Sori.getContext());
		long durationSpec = audioPlatformLogSpec.getDurationSpec();
		// A spec duration of 0 or less falls back to the snapshot. Example: spec 0 and snapshot
		// 215000 give 215000; spec 180000 gives 180000.
		duration = durationSpec <= 0 ? snapshot.getDuration() : durationSpec;
		ucc = AudioPlatformLogSettings.CC;
		ua = AudioPlatformLogSettings.UA;

		final HashMap<String, String> headers = playbackSource.getRequestHeaders();
		if (headers != null) {
			cookie = headers.get("Cookie");
		}

		// Delay from the playback's timestamp to the first update that sees it paused or playing.
		if (isFirstLoading && (playback.getState() == PlaybackState.PAUSED || playback.getState() == PlaybackState.PLAYING)) {
			bufferingTimeAtFirst = System.currentTimeMillis() - playback.getTimestamp(); //start + play 시작한 시간
			isFirstLoading = false;
		}

		// Only a state-change event counts as a start; periodic and other events just close or
		// extend the open interval.
		updatePlayingTime(playback, event == PLAYBACK_STATE_CHANGED);

		List<Long> seek = playback.getSeekPoints();
		// Replaces the record list with one record: the quality from the spec, the first buffering
		// time, the seek points as a list string (null when there are none) and the accumulated
		// listening time.
		ql = new ArrayList<>();
		ql.add(new PlayQualityRecord.Builder(bitrateId)
							   .setQit(String.valueOf(bufferingTimeAtFirst))
							   .setSp(CollectionUtils.isEmpty(seek) ? null : seek.toString())
							   .setWt(String.valueOf(listeningTime))
							   .build());

		// Refreshed only when the update completes; early returns leave the throttle window
		// unchanged.
		updateTimestamp = System.currentTimeMillis();
		this.extra = audioPlatformLogSpec.getExtra();
        this.stg = audioPlatformLogSpec.getStg();
		return true;
	}

	private boolean withinPeriod() {
		// The absolute value makes a clock that moved backwards also count as within the period.
		long diff = Math.abs(updateTimestamp - System.currentTimeMillis());
		return diff <= AVAILABLE_UPDATE_PERIOD_TIME_MILLI_SEC;
	}

	private String resolveNetworkStateCode() {
		NetworkUtil.NetworkState currentNetworkType = NetworkUtil.getNetworkState(Sori.getContext());
		switch (currentNetworkType) {
			case MOBILE:
				return CELLULAR;
			case ETHERNET:
				return CABLE;
			case WIFI:
			// OTHER is reported with the WiFi code; any unlisted state gets UNKNOWN.
			case OTHER:
				return WIFI;
			default:
				break;
		}
		return UNKNOWN;
	}

	private void updatePlayingTime(Playback playback, boolean started) {
		// A state change into PLAYING opens a new interval without adding the time elapsed since
		// any earlier mark.
		if (started && playback.getState() == PlaybackState.PLAYING) {
			/* reset recent start timestamp */
			recentStartPlaybackTimestamp = System.currentTimeMillis();
			return;
		}

		// accumulate a timestamp
		// if playback is stopped, invalidate the recent start timestamp
		if (recentStartPlaybackTimestamp != UNDEFINED_TIMESTAMP) {
			long diffBetweenRecentStartAndCurrent = System.currentTimeMillis() - recentStartPlaybackTimestamp;
			// A non-positive difference, for example after a clock change, adds nothing.
			if (diffBetweenRecentStartAndCurrent > 0) {
				listeningTime += diffBetweenRecentStartAndCurrent;
			}

			if (playback.getState() == PlaybackState.PLAYING) {
				/* reset recent start timestamp */
				recentStartPlaybackTimestamp = System.currentTimeMillis();
			} else {
				recentStartPlaybackTimestamp = UNDEFINED_TIMESTAMP;
			}
		}
	}

	private boolean validateBeforeSendingLog() {
		// A restored agent without stored records, or a live one before its first update, fails
		// here.
		if (CollectionUtils.isEmpty(ql)) {
			return false;
		}
		try {
			// Only the first record's listening time counts. A null or non-numeric value throws,
			// gets logged, and yields false.
			long listeningTimeOfRecord = Long.parseLong(ql.get(0).getWt());
			// Requires a non-empty audio id, a positive listening time and a positive duration.
			return StringUtils.isNotEmpty(audioId) && listeningTimeOfRecord > 0 && duration > 0;
		} catch (Exception e) {
			PlaybackLogger.e(TAG, Log.getStackTraceString(e));
		}
		return false;
	}

	private boolean isReadyToSend(int event, PlaybackSnapshot snapshot) {
		PlaybackState state = snapshot.getPlayback()
				.getState();
		// Ended states only: completed, skipped or stopped.
		switch (state) {
			case COMPLETED:
			case SKIPPED:
			case STOPPED:
				return true;
			default:
				break;
		}
		return false;
	}

	private PlayQualityLog makeLog() {
		// The platform type and OS name are literals, and the version, device and OS version come
		// from AudioPlatformLogSettings; duration is sent as its decimal string.
		return new PlayQualityLog.Builder(serviceId, audioId)
				.setPt("app_and")
				.setPv(AudioPlatformLogSettings.PV)
				.setD(AudioPlatformLogSettings.D)
				.setOs("android")
				.setOsv(AudioPlatformLogSettings.OSV)
				.setCdn(cdn)
				.setCc(cc)
				.setIt(it)
				.setSt(st)
				.setCt(ct)
				.setNs(ns)
				.setCip(cip)
				.setAge(age)
				.setG(gender)
				.setUid(uid)
				.setUcc(ucc)
				.setUa(ua)
				.setDu(String.valueOf(duration))
				.setQl(ql)
				.setExtra(extra)
                .setStg(stg)
				.build();
	}

	@Override
	public PlayQualityLogEntity getLogEntity() {
		// Snapshots the current log and cookie under this agent's key and playback id for the DAO.
		return new PlayQualityLogEntity(getKey(), getTargetPlaybackId(), makeLog(), cookie);
	}

	private boolean sendLog() {
		HashMap<String, String> header = AudioPlatformRequestHeader.getDefaultHeader(cookie);
		PlayQualityLog playQualityLog = makeLog();
		boolean result = AudioPlatformApi.sendPlayQuality(playQualityLog, header);
		PlaybackLogger.i(TAG, "### PlayQualityLogReportAgent.sendLog() : " + result);
		return result;
	}

	public static PlayQualityLogReportAgent from(LogReportDao dao, PlayQualityLogEntity qualityLogEntity) {
		// Rebuilds an agent from a stored entity; the constructor sets updateTimestamp to now,
		// while the listening and buffering counters start at their defaults.
		PlayQualityLogReportAgent agent = new PlayQualityLogReportAgent(dao, qualityLogEntity.getUuid(), qualityLogEntity.getTargetId());
		agent.serviceId = qualityLogEntity.getSid();
		agent.audioId = qualityLogEntity.getAid();
		agent.cdn = qualityLogEntity.getCdn();
		agent.cc = qualityLogEntity.getCc();
		agent.it = qualityLogEntity.getIt();
		agent.st = qualityLogEntity.getSt();
		agent.ct = qualityLogEntity.getCt();
		agent.ns = qualityLogEntity.getNs();
		agent.cip = qualityLogEntity.getCip();
		agent.age = qualityLogEntity.getAge();
		agent.gender = qualityLogEntity.getG();
		agent.uid = qualityLogEntity.getUid();
		agent.ucc = qualityLogEntity.getUcc();
		agent.ua = qualityLogEntity.getUa();
		// A null or empty stored duration becomes 0, which later fails validation; any other value
		// is parsed as a long.
		agent.duration = TextUtils.isEmpty(qualityLogEntity.getDu()) ? 0 : Long.parseLong(qualityLogEntity.getDu());
		agent.cookie = qualityLogEntity.getCookie();
		agent.extra = qualityLogEntity.getExtra();
		agent.stg = qualityLogEntity.getStg();

		agent.restoredFromDB = true;

		List<PlayQualityRecordEntity> records = qualityLogEntity.getQl();
		// With no stored records, ql stays null and validation fails, so such an agent stops
		// without sending.
		if (records != null && records.size() != 0) {
			List<PlayQualityRecord> tempList = new ArrayList<>();
			for (PlayQualityRecordEntity r : records) {
				tempList.add(new PlayQualityRecord.Builder(r.getQ())
									 .setBc(r.getBc())
									 .setBt(r.getBt())
									 .setQit(r.getQit())
									 .setSp(r.getSp())
									 .setWt(r.getWt())
									 .build());
			}
			agent.ql = tempList;
		}
		return agent;
	}

	@Override
	public boolean onOverdueAgent() {
		// Invalid data returns true without a request, the same as a successful send; otherwise
		// the send result is returned.
		if (!validateBeforeSendingLog()) {
			return true;
		}
		return sendLog();
	}

	@Override
	public String dumpState() {
		StringBuilder builder = new StringBuilder();
		builder.append("PlayQualityLogReportAgent [");
		builder.append(audioId);
		builder.append("] : ");
		builder.append(restoredFromDB);
		return builder.toString();
	}

	@Override
	public String toString() {
		return "PlayQualityLogReportAgent{" +
				"key='" + getKey() + "'" +
				"targetPlaybackId='" + getTargetPlaybackId() + '\'' +
				", serviceId='" + serviceId + '\'' +
				", audioId='" + audioId + '\'' +
				", cdn='" + cdn + '\'' +
				", cc='" + cc + '\'' +
				", it='" + it + '\'' +
				", st='" + st + '\'' +
				", ct='" + ct + '\'' +
				", ns='" + ns + '\'' +
				", cip='" + cip + '\'' +
				", age='" + age + '\'' +
				", gender='" + gender + '\'' +
				", uid='" + uid + '\'' +
				", ucc='" + ucc + '\'' +
				", ua='" + ua + '\'' +
				", duration=" + duration +
				", ql=" + ql +
				", extra='" + extra + '\'' +
				", recentStartPlaybackTimestamp=" + recentStartPlaybackTimestamp +
				", listeningTime=" + listeningTime +
				", bufferingTimeAtFirst=" + bufferingTimeAtFirst +
				", isFirstLoading=" + isFirstLoading +
				", restoredFromDB=" + restoredFromDB +
				", updateTimestamp=" + updateTimestamp +
				'}';
	}
}
