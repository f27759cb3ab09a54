/*
 * Collects one play log for an audio item from playback snapshots and sends it through
 * AudioPlatformApi.sendPlayLog, saving the agent through the LogReportDao between attempts.
 * onScheduleAgent drives it. On a live agent, each non-periodic event refreshes the fields from
 * the source's AudioPlatformLogSpec and the settings, saves the agent, and sends once playback is
 * PLAYING. An agent rebuilt by from() skips the refresh and only retries its stored values.
 * getLogEntity and from() are the two halves of the database round trip, and makeLog builds the
 * request from the fields that both paths fill.
 */
package com.naver.audio.logreport.audioplatform;

import android.os.Bundle;

import com.naver.audio.AudioPlatformSettings;
import com.naver.audio.Sori;
import com.naver.audio.logreport.AudioPlatformLogSpec;
import com.naver.audio.service.audioplatform.AudioPlatformApi;
import com.naver.audio.service.audioplatform.AudioPlatformRequestHeader;
import com.naver.audio.service.audioplatform.PlayLog;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackState;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.DaoLogReportAgent;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.logreport.LogReportSpec;
import com.naver.playback.utils.NetworkUtil;
import com.naver.playback.utils.StringUtils;

import java.util.HashMap;

public class PlayLogReportAgent extends DaoLogReportAgent {
	private static final String HEADER_KEY_COOKIE = "Cookie";

	/**
	 * Request fields, filled either by onUpdateAgent from the live playback or by from() out of a
	 * stored entity; makeLog reads all of them.
	 */
	private String serviceId;
	private String audioId;
	private String audioQuality;
	private String pv;
	private String cc;
	private String cip;
	private String uid;
	private String age;
	private String gender;
	private String ucc;
	private String ua;
	private String extra;
	private String ccId;
    private String stg;

	/**
	 * Value of the source's Cookie request header, passed to
	 * AudioPlatformRequestHeader.getDefaultHeader on every send and stored in the entity.
	 */
	private String cookie;

	/**
	 * Set only by from(); it switches onScheduleAgent to the send-only path.
	 */
	private boolean restoredFromDB;

	public PlayLogReportAgent(LogReportDao dao, String uuid, long targetPlaybackId) {
		super(dao, uuid, targetPlaybackId);
	}

	@Override
	public int onScheduleAgent(int event, PlaybackSnapshot snapshot, Bundle extra) {
		if (restoredFromDB) {
			// A restored agent never refreshes its fields, so stored data lacking an audio id or
			// quality stays invalid and scheduling stops without a request.
			if (!validateBeforeSendingLog()) {
				return STOP_SCHEDULING;
			}
			if (sendLog()) {
				return STOP_SCHEDULING;
			}
			// A failed send keeps the agent scheduled, so the next scheduled call retries with the
			// same stored values.
			return KEEP_SCHEDULING;
		} else {
			if (onUpdateAgent(event, snapshot, extra)) {
				// Saves right after each refresh and before sending, so the stored copy matches
				// the fields even when the send below fails.
				getLogReportDao().updateAgent(this);
				// A skipped or failed send falls through to KEEP_SCHEDULING; the next non-periodic
				// event refreshes the fields and tries again.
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
		// Periodic checks never refresh a live play log agent, so they can never trigger its send
		// either.
		if (event == CHECK_PLAYBACK_STATE_PERIODICALLY) {
			return false;
		}

		AudioPlatformSettings settings = Sori.getConfiguration().getAudioPlatformSettings();
		if (settings == null) {
			// Missing settings surface as an exception out of onScheduleAgent rather than as a
			// skipped update.
			throw new IllegalStateException("AudioPlatformSettings == null");
		}
		serviceId = settings.getServiceId();

		PlaybackSource source = snapshot.getPlayback()
				.getSource();
		LogReportSpec spec = source.getLogReportSpec();
		// By this point serviceId has already been refreshed, even for a source whose spec is
		// ignored here.
		if (!(spec instanceof AudioPlatformLogSpec)) {
			return false;
		}
		AudioPlatformLogSpec audioPlatformLogSpec = (AudioPlatformLogSpec) spec;

		audioId = audioPlatformLogSpec.getAudioId();
		audioQuality = audioPlatformLogSpec.getAudioQuality();
		pv = AudioPlatformLogSettings.PV;
		cc = audioPlatformLogSpec.getCc();
		// The IP address is captured at update time, not at send time.
		cip = NetworkUtil.getCurrentNetworkIPAddress(Sori.getContext());
		uid = audioPlatformLogSpec.getUid();
		age = audioPlatformLogSpec.getAge();
		gender = audioPlatformLogSpec.getGender();
		ucc = AudioPlatformLogSettings.CC;
		ua = AudioPlatformLogSettings.UA;
		this.extra = audioPlatformLogSpec.getExtra();
		this.ccId = "appsdk 2.2.3";
		this.stg = audioPlatformLogSpec.getStg();

		final HashMap<String, String> headers = source.getRequestHeaders();
		// With no header map, cookie keeps the value from the previous update.
		if (headers != null) {
			cookie = headers.get(HEADER_KEY_COOKIE);
		}
		return true;
	}

	private boolean isReadyToSend(int event, PlaybackSnapshot snapshot) {
		PlaybackState state = snapshot.getPlayback()
				.getState();
		// The event is not consulted; only the PLAYING state allows a live send.
		return state == PlaybackState.PLAYING;
	}

	private boolean validateBeforeSendingLog() {
		// Both the audio id and the quality must be non-null and non-empty; any other field may be
		// missing.
		return StringUtils.isNotEmpty(audioId) && StringUtils.isNotEmpty(audioQuality);
	}

	private boolean sendLog() {
		HashMap<String, String> header = AudioPlatformRequestHeader.getDefaultHeader(cookie);
		// The boolean returned by the API is the only signal that decides between stopping and
		// retrying.
		boolean result = AudioPlatformApi.sendPlayLog(makeLog(), header);

		PlaybackLogger.i(TAG, "### PlayLogReportAgent.sendLog() : " + result);
		return result;
	}

	private PlayLog makeLog() {
		// The platform type and OS name are fixed literals, and device and OS version come from
		// AudioPlatformLogSettings; everything else comes from the agent's fields.
		return new PlayLog.Builder(serviceId, audioId)
				.setPt("app_and")
				.setD(AudioPlatformLogSettings.D)
				.setOs("android")
				.setOsv(AudioPlatformLogSettings.OSV)
				.setQ(audioQuality)
				.setPv(pv)
				.setCc(cc)
				.setCip(cip)
				.setUid(uid)
				.setAge(age)
				.setG(gender)
				.setUcc(ucc)
				.setUa(ua)
				.setExtra(extra)
				.setCcId(ccId)
				.setStg(stg)
				.build();
	}

	@Override
	public PlayLogEntity getLogEntity() {
		// Snapshots the current fields plus the cookie under this agent's key and playback id, for
		// the DAO to store.
		return new PlayLogEntity(getKey(), getTargetPlaybackId(), makeLog(), cookie);
	}

	@Override
	public boolean onOverdueAgent() {
		// Invalid data returns true without any request, the same result as a successful send;
		// otherwise the send result is returned.
		if (!validateBeforeSendingLog()) {
			return true;
		}
		return sendLog();
	}

	/**
	 * Rebuilds an agent from a stored PlayLogEntity, copying every field that makeLog uses and the
	 * cookie.
	 */
	public static PlayLogReportAgent from(LogReportDao dao, PlayLogEntity logEntity) {
		PlayLogReportAgent agent = new PlayLogReportAgent(dao, logEntity.getUuid(), logEntity.getTargetId());
		agent.serviceId = logEntity.getSid();
		agent.audioId = logEntity.getAid();
		agent.audioQuality = logEntity.getQ();
		agent.pv = logEntity.getPv();
		agent.cc = logEntity.getCc();
		agent.cip = logEntity.getCip();
		agent.uid = logEntity.getUid();
		agent.age = logEntity.getAge();
		agent.gender = logEntity.getG();
		agent.ucc = logEntity.getUcc();
		agent.ua = logEntity.getUa();
		agent.cookie = logEntity.getCookie();
		agent.extra = logEntity.getExtra();
		agent.ccId = logEntity.getCcId();
        agent.stg = logEntity.getStg();

		agent.restoredFromDB = true;
		return agent;
	}

	@Override
	public String dumpState() {
		StringBuilder builder = new StringBuilder();
		builder.append("PlayLogReportAgent [");
		builder.append(audioId);
		builder.append("] : ");
		builder.append(restoredFromDB);
		return builder.toString();
	}

	@Override
	public String toString() {
		return "PlayLogReportAgent{" +
				"key='" + getKey() + "'" +
				"targetPlaybackId='" + getTargetPlaybackId() + '\'' +
				", serviceId='" + serviceId + '\'' +
				", audioId='" + audioId + '\'' +
				", audioQuality='" + audioQuality + '\'' +
				", pv='" + pv + '\'' +
				", cc='" + cc + '\'' +
				", cip='" + cip + '\'' +
				", uid='" + uid + '\'' +
				", age='" + age + '\'' +
				", gender='" + gender + '\'' +
				", ucc='" + ucc + '\'' +
				", ua='" + ua + '\'' +
				", extra='" + extra + '\'' +
				", restoredFromDB=" + restoredFromDB +
				'}';
	}
}
