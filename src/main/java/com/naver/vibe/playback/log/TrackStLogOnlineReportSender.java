/*
 * Reports one agent's playtime through the online track-log request and, for a live agent,
 * processes the events the server returns. A restored agent counts as sent as soon as the blocking
 * request returns, whatever its content. A live agent counts as sent only when the response
 * carries a result. A disallowed-playback exception from processing is broadcast as a playback
 * error event instead of failing the send.
 */
package com.naver.vibe.playback.log;

import android.text.TextUtils;

import com.naver.audio.SoriPlaybackEventUtils;
import com.naver.audio.service.music.TrackLogResult;
import com.naver.audio.service.music.TrackLogResultMessage;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.TrackPlayService;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TrackStLogOnlineReportSender implements TrackStLogReportSender {
    private final SimpleDateFormat dateFormat;
    private final LineMusicTrackStLogReportAgent agent;

    public TrackStLogOnlineReportSender(LineMusicTrackStLogReportAgent agent) {
        this.agent = agent;
        this.dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    }

    @Override
    public boolean sendLog() {
        TrackLogResultMessage result = ApiClientHelper.createApiClientByService(TrackPlayService.class)
                .getTrackStLogUrl(buildParameter())
                .blockingGet();

        // Only a live agent acts on the response; a disallowed result becomes an error event
        // rather than an exception, and the send still counts as successful.
        if (!agent.isRestoredFromDB()) {
            TrackLogResult trackLogResult = result.getResult();
            if (trackLogResult == null) {
                return false;
            }

            try {
                LineMusicTrackResultEventHelper.parseAndProcessEvent(trackLogResult);
            } catch (LineMusicDisallowedPlaybackException e) {
                SoriPlaybackEventUtils.notifyErrorEvent("com.naver.playback.WILDCARD", e);
            }
        }

        return true;
    }

    private LineMusicLogParameter buildParameter() {
        String time = dateFormat.format(agent.getLoggingDate());
        LineMusicLogParameter parameter = new LineMusicLogParameter();

        parameter.setDeviceType(agent.getDeviceType());
        parameter.setDeviceId(agent.getDeviceId());
        // An empty user id is left unset in the parameters rather than sent empty.
        if (!TextUtils.isEmpty(agent.getUserId())) {
            parameter.setUserId(agent.getUserId());
        }

        parameter.setTime(time);
        parameter.setTrackId(agent.getTrackId());

        // Played and total time go out as whole seconds, truncated from milliseconds.
        parameter.setRecordTime(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(agent.getRecordPos())));
        parameter.setTotalTime(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(agent.getDuration())));

        // Token and info are never null here: a missing value is sent as an empty string.
        parameter.setToken(TextUtils.isEmpty(agent.getLogToken()) ? "" : agent.getLogToken());
        parameter.setInfo(!TextUtils.isEmpty(agent.getLogInfo()) ? agent.getLogInfo() : "");
        return parameter;
    }
}
