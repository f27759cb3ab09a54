package com.naver.vibe.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.naver.playback.PlaybackState;
import com.naver.playback.PlaybackHost;
import com.naver.playback.logreport.LogReportEntity;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.playback.LinePlaybackEventReceiver;
import com.naver.vibe.playback.PlaybackLogSourceType;
import com.naver.vibe.playback.log.LineMusicLogDatabaseHelper;
import com.naver.vibe.playback.log.LineMusicTrackStLogEntity;
import com.naver.vibe.stub.apiserver.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;

/** The play-count (settlement) log of every play, kept in lm-playback-log-db until the server has it. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class PlayLogTest {

    private final PlaybackHost host = new PlaybackHost();

    @After
    public void close() {
        ApiServer.setPaid(false);
        host.close();
    }

    /** A ticket holder's play is stored while it plays and settled with the server once more than 30 s were heard. */
    @Test
    public void playIsStoredThenSettledAfterThirtySeconds() throws Exception {
        ApiServer.setPaid(true);
        host.realTime = true;
        host.launch();
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301");
        long playback = host.await(PlaybackState.PLAYING).getPlayback().getId();
        host.run(15000);
        List<LogReportEntity> stored = stored(PlaybackLogSourceType.ONLINE);
        assertEquals(1, stored.size());
        LineMusicTrackStLogEntity row = (LineMusicTrackStLogEntity) stored.get(0);
        assertEquals("301", row.getTrackId());
        assertEquals(playback, row.getTargetId());
        assertTrue("recorded " + row.getRecordPos(), row.getRecordPos() >= 5000 && row.getRecordPos() <= 15000);
        assertTrue(settlements().isEmpty());

        host.run(30000);
        List<String> sent = settlements();
        assertEquals(1, sent.size());
        String log = sent.get(0);
        assertTrue(log, log.startsWith("stplay/trackStLog ") && log.contains("log.trackId=301")
                && log.contains("log.totalTime=75") && log.contains("log.info=track:301"));
        int seconds = Integer.parseInt(log.replaceAll(".*log.recordTime=(\\d+).*", "$1"));
        assertTrue(log, seconds > 30 && seconds <= 45);
        host.run(500);
        assertTrue(stored(PlaybackLogSourceType.ONLINE).isEmpty());
    }

    /**
     * Plays an earlier run left in the database go out when the player starts: an online play of more than 30 s on
     * its own, the offline plays in one batch; an online play too short to count is dropped unsent.
     */
    @Test
    public void playsLeftUnsentAreSentWhenThePlayerStarts() throws Exception {
        AppDriver.launch();
        String user = LoginManager.getInstance().getLoginId();
        for (LineMusicTrackStLogEntity row : new LineMusicTrackStLogEntity[] {row(user, "301", 40000, PlaybackLogSourceType.ONLINE),
                row(user, "302", 10000, PlaybackLogSourceType.ONLINE), row(user, "303", 75000, PlaybackLogSourceType.OFFLINE),
                row(user, "304", 20000, PlaybackLogSourceType.OFFLINE)}) {
            LineMusicLogDatabaseHelper.INSTANCE.getLogReportDao(row).insert(row);
        }
        for (int i = 0; i < 50 && stored(PlaybackLogSourceType.ONLINE).size() + stored(PlaybackLogSourceType.OFFLINE).size() < 4; i++) {
            Thread.sleep(50);
        }

        host.connect();
        for (int i = 0; i < 100 && settlements().size() < 2; i++) {
            host.run(100);
        }
        host.run(500);
        List<String> sent = settlements();
        assertEquals(sent.toString(), 2, sent.size());
        String online = sent.stream().filter(l -> l.startsWith("stplay/trackStLog ")).findFirst().get();
        assertTrue(online, online.contains("log.trackId=301") && online.contains("log.recordTime=40"));
        String offline = sent.stream().filter(l -> l.startsWith("stplay/trackOfflineLog ")).findFirst().get();
        assertTrue(offline, offline.contains("\"303\"") && !offline.contains("\"304\""));
        assertTrue(stored(PlaybackLogSourceType.ONLINE).isEmpty());
        assertTrue(stored(PlaybackLogSourceType.OFFLINE).isEmpty());
    }

    /**
     * A play authorised on condition that its log arrives (isLogFailStop) gives its log up at the first failure:
     * the log is dropped, not retried, and the app's playback event receiver is asked to stop it and play the next.
     */
    @Test
    public void undeliverableLogOfAFailStopPlayIsDroppedAndStopIsRequested() throws Exception {
        ApiServer.setPaid(true);
        ApiServer.setLogCollectorDown(true);
        try {
            host.realTime = true;
            host.launch();
            AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301");
            host.await(PlaybackState.PLAYING);
            Intent stop = null;
            for (int i = 0; i < 450 && stop == null; i++) {
                host.run(100);
                stop = shadowOf(host.app).getBroadcastIntents().stream()
                        .filter(b -> "com.naver.playback.action.FORCE_STOP_AND_PLAY_NEXT".equals(b.getAction()))
                        .findFirst().orElse(null);
            }
            assertEquals(LinePlaybackEventReceiver.class.getName(), stop.getComponent().getClassName());
            host.run(3000);
            assertEquals(1, settlements().size());
            assertTrue(settlements().get(0).contains("log.trackId=301"));
            assertTrue(stored(PlaybackLogSourceType.ONLINE).isEmpty());
        } finally {
            ApiServer.setLogCollectorDown(false);
        }
    }

    private static LineMusicTrackStLogEntity row(String user, String trackId, long recorded, PlaybackLogSourceType type) {
        LineMusicTrackStLogEntity row = new LineMusicTrackStLogEntity(trackId + "_" + type);
        row.setTrackId(trackId);
        row.setUserId(user);
        row.setDeviceType("LINEMUSIC_ANDROID");
        row.setDeviceId("device-1");
        row.setLoggingDate(new Date());
        row.setLogInfo("track:" + trackId);
        row.setRecordPos(recorded);
        row.setDuration(75000);
        row.setSourceType(type.getCode());
        return row;
    }

    /** What the server received on the play-log endpoints from the signed-in user. */
    private static List<String> settlements() {
        return ApiServer.logsOf(LoginManager.getInstance().getLoginId()).stream()
                .filter(l -> l.startsWith("stplay/")).collect(Collectors.toList());
    }

    /** The stored play logs of a source type (Room does not read on the main thread). */
    private static List<LogReportEntity> stored(PlaybackLogSourceType type) throws Exception {
        FutureTask<List<LogReportEntity>> query = new FutureTask<>(() -> LineMusicLogDatabaseHelper.INSTANCE.getEntities(type));
        new Thread(query).start();
        return query.get();
    }
}
