/*
 * Sends one live agent's playtime as an offline-style batch holding a single TrackLog, and reports
 * success only when the server's result code is 200. The request blocks, so sendLog occupies its
 * caller's thread until the response arrives, and any failure of the call is thrown out of
 * sendLog.
 */
package com.naver.vibe.playback.log;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.TrackPlayService;
import com.naver.vibe.network.api.response.TrackOfflineLogResultMessage;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TrackStLogOfflineReportSender implements TrackStLogReportSender {
    private SimpleDateFormat dateFormat;
    private LineMusicTrackStLogReportAgent agent;

    public TrackStLogOfflineReportSender(LineMusicTrackStLogReportAgent agent) {
        this.agent = agent;
        // SimpleDateFormat is not thread-safe, so each sender keeps its own instance; it formats
        // in the device's default time zone.
        this.dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    }

    @Override
    public boolean sendLog() {
       // blockingGet rethrows a request failure, which the agent's sendLog catches and counts as a
       // retry; any result code other than 200 returns false.
       return ApiClientHelper.createApiClientByService(TrackPlayService.class)
               .getTrackStOfflineLogUrl(buildBody())
               .map(TrackStLogOfflineReportSender::toResultCode)
               .blockingGet() == HttpURLConnection.HTTP_OK;
    }

    private static Integer toResultCode(TrackOfflineLogResultMessage message) throws Exception {
        return message.getResult().getCode();
    }

    private LineMusicTrackStOfflineLogBody buildBody() {
        LineMusicTrackStOfflineLogBody body = new LineMusicTrackStOfflineLogBody();

        body.setDeviceType(agent.getDeviceType());
        body.setDeviceId(agent.getDeviceId());
        body.setUserId(agent.getUserId());
        // The current wall-clock ms, as a decimal string, is used as the transaction id.
        body.setTransactionId(String.valueOf(System.currentTimeMillis()));

        LineMusicTrackStOfflineLogBody.TrackLog trackLog = buildTrackLog();
        body.add(trackLog);

        return body;
    }

    private LineMusicTrackStOfflineLogBody.TrackLog buildTrackLog() {
        String time = dateFormat.format(agent.getLoggingDate());
        LineMusicTrackStOfflineLogBody.TrackLog result = new LineMusicTrackStOfflineLogBody.TrackLog();

        // toSeconds truncates, so 95400 ms becomes "95".
        result.setRecordTime(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(agent.getRecordPos())));
        result.setTotalTime(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(agent.getDuration())));
        result.setTrackId(agent.getTrackId());
        result.setTime(time);

        return result;
    }
}
