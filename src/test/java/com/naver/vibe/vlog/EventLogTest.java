package com.naver.vibe.vlog;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.stub.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The app's screen, event and error logs reach the statistics SDK, the API's log collector and the crash log. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class EventLogTest {

    /**
     * The main screen's page view goes to the statistics SDK and the API errors of the first start (calls made
     * before the login) to the crash log through Timber; each state of a play goes to the API's log collector.
     */
    @Test
    public void screenErrorAndPlaybackLogsReachTheirCollectors() {
        PlaybackHost host = new PlaybackHost().launch();
        try {
            assertTrue(ShadowLog.getLogsForTag("ACE").stream().anyMatch(l -> l.msg.contains(" site MAIN ")));
            assertTrue(ShadowLog.getLogsForTag("LineMusicTw_Android").stream()
                    .anyMatch(l -> l.msg.startsWith("[API_EXCEPTION] 401, ")));

            AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301");
            host.await(PlaybackState.PLAYING);
            host.run(1000);
            VibePlaybackUtils.pause();
            host.await(PlaybackState.PAUSED);
            List<String> logs = null;
            for (int i = 0; i < 50 && (logs == null || logs.stream().noneMatch(l -> l.contains("\"log_sub_type\":\"PAUSE\""))); i++) {
                host.run(100);
                logs = ApiServer.logsOf(LoginManager.getInstance().getLoginId()).stream()
                        .filter(l -> l.startsWith("log/v1/log ") && l.contains("\"object_id\":\"301\"")).collect(Collectors.toList());
            }
            assertTrue(logs.toString(), logs.stream().anyMatch(l -> l.contains("\"log_sub_type\":\"PAUSE\"")
                    && l.contains("\"log_type\":\"PLAY\"") && l.contains("\"play_type\":\"PRE_PLAY\"")));
        } finally {
            host.close();
        }
    }
}
