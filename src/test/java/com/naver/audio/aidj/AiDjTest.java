package com.naver.audio.aidj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import com.naver.audio.SoriPlayerManager;
import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.playback.TrackItem;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.stub.apiserver.ApiServer;
import com.naver.vibe.ui.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 7: the AI-DJ station card starts the AI-DJ player, which plays the mix of the API stand-in. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class AiDjTest {

    private PlaybackHost host;
    private ServiceController<AiDjPlayerService> aidj;

    @After
    public void close() {
        ApiServer.setPaid(false);
        if (aidj != null) {
            aidj.destroy();
        }
        host.close();
    }

    /**
     * The card's tap selects the AI-DJ player; the OS creates the service it binds; the mix is loaded, its tracks
     * are the queue, the first plays from its play start and hands over to the second at its transition point.
     */
    @Test
    public void stationCardPlaysTheMixWithItsTransitions() {
        ApiServer.setPaid(true);
        host = new PlaybackHost().launch();
        Activity main = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).iterator().next();
        Screen.tap(main, "AI DJ Mix");
        host.run(500);
        for (ServiceConnection connection : shadowOf(host.app).getBoundServiceConnections()) {
            if (connection.getClass().getName().startsWith(AiDjPlayerManager.class.getName())) {
                Intent intent = new Intent(host.app, AiDjPlayerService.class);
                aidj = Robolectric.buildService(AiDjPlayerService.class, intent).create();
                connection.onServiceConnected(new ComponentName(host.app, AiDjPlayerService.class),
                        aidj.get().onBind(intent));
            }
        }
        host.await(PlaybackState.PLAYING);
        List<String> queue = new ArrayList<>();
        for (TrackItem item : SoriPlayerManager.INSTANCE.getQueItems()) {
            queue.add(String.valueOf(item.getId()));
        }
        System.out.println("debug: queue " + queue + " index " + SoriPlayerManager.INSTANCE.getPlayIndex() + " pos "
                + SoriPlayerManager.INSTANCE.getPosition() + " src " + SoriPlayerManager.INSTANCE.getPlaybackSource().getId()
                + " playlist " + Screen.queue());
        assertEquals("[301, 304, 316, 310, 307, 312]", queue.toString());
        assertEquals(0, SoriPlayerManager.INSTANCE.getPlayIndex());
        long position = SoriPlayerManager.INSTANCE.getPosition();
        assertTrue("starts at " + position, position >= 5000 && position < 7000);

        SoriPlayerManager.INSTANCE.seek(28000, true);
        for (int i = 0; i < 80 && SoriPlayerManager.INSTANCE.getPlayIndex() == 0; i++) {
            host.run(100);
        }
        System.out.println("debug: after transition index " + SoriPlayerManager.INSTANCE.getPlayIndex() + " pos "
                + SoriPlayerManager.INSTANCE.getPosition() + " src " + SoriPlayerManager.INSTANCE.getPlaybackSource().getId());
        assertEquals(1, SoriPlayerManager.INSTANCE.getPlayIndex());
        assertEquals("304", SoriPlayerManager.INSTANCE.getPlaybackSource().getId());
    }
}
