package com.naver.vibe.ui.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.playback.LockScreenOpenService;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.ui.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/** The lock-screen player opens when the screen goes off while playing, and controls playback. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class LockScreenTest {

    private PlaybackHost host;
    private ServiceController<LockScreenOpenService> opener;

    @After
    public void close() {
        if (opener != null) {
            opener.destroy();
        }
        host.close();
    }

    /** Screen-off while playing opens the lock-screen player (enabled, and allowed to draw over apps); its button
     *  pauses. */
    @Test
    public void screenOffWhilePlayingOpensTheLockScreenPlayer() {
        ShadowSettings.setCanDrawOverlays(true);
        host = new PlaybackHost().launch();
        new ConfigRepository(host.app).setEnableLockScreen(true);
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301");
        host.await(PlaybackState.PLAYING);
        // the OS creates the service the playing app started
        opener = Robolectric.buildService(LockScreenOpenService.class).create().startCommand(0, 1);
        while (shadowOf(host.app).getNextStartedActivity() != null) {
            // what the app started before
        }

        // without the permission to draw over other apps (revoked meanwhile) the screen going off opens nothing
        ShadowSettings.setCanDrawOverlays(false);
        host.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        host.run(200);
        assertNull(shadowOf(host.app).getNextStartedActivity());

        ShadowSettings.setCanDrawOverlays(true);
        host.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        host.run(200);
        Intent next = shadowOf(host.app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), next.getComponent().getClassName());
        Activity lock = AppDriver.start(next);
        host.run(1000);
        assertTrue(Screen.texts(lock).contains("Paper Lanterns"));

        lock.findViewById(R.id.btn_play_pause).performClick();
        host.await(PlaybackState.PAUSED);
    }
}
