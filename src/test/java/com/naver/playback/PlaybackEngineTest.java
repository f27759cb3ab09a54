package com.naver.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.KeyEvent;

import com.naver.audio.SoriPlayerManager;
import com.naver.playback.service.DefaultMediaButtonEventReceiver;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.repository.remote.ConfigRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;

/** The streaming engine behind SoriPlayerManager, and its notification and media buttons. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class PlaybackEngineTest {

    private PlaybackHost host;

    @After
    public void close() {
        host.close();
    }

    /**
     * A track played from a link streams the authorised preview through the service, the stream cache and
     * ExoPlayer in real time; the player's commands act on it.
     */
    @Test
    public void linkPlaysThePreviewThroughServiceAndCache() throws Exception {
        host = new PlaybackHost().launch();
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301");
        host.await(PlaybackState.PLAYING);

        PlaybackSource source = SoriPlayerManager.INSTANCE.getPlaybackSource();
        assertTrue(source.getAudioUrl(), source.getAudioUrl().startsWith(System.getProperty("vibe.api.base")));
        assertEquals(60000, SoriPlayerManager.INSTANCE.getDuration());
        // at the wall clock's pace, so that a busy machine doesn't starve the audio device
        host.realTime = true;
        long start = SoriPlayerManager.INSTANCE.getPosition();
        host.run(2000);
        long played = SoriPlayerManager.INSTANCE.getPosition() - start;
        host.realTime = false;
        // ExoPlayer smooths the position by the wall clock, which a busy host lets run ahead of the device's clock
        assertTrue("played " + played, played > 1500 && played < 3500);
        File cache = new File(host.app.getCacheDir(), "streaming_cache/" + source.getCacheTargetId());
        assertTrue(cache.list().length > 0);

        VibePlaybackUtils.pause();
        host.await(PlaybackState.PAUSED);
        host.run(300);
        long paused = SoriPlayerManager.INSTANCE.getPosition();
        host.run(1000);
        assertEquals(paused, SoriPlayerManager.INSTANCE.getPosition(), 50);
        VibePlaybackUtils.togglePlayPause();
        host.await(PlaybackState.PLAYING);
        VibePlaybackUtils.seek(30000);
        host.run(500);
        long seeked = SoriPlayerManager.INSTANCE.getPosition();
        assertTrue("at " + seeked, seeked >= 30000 && seeked <= 30600);

        VibePlaybackUtils.stop(true);
        host.await(PlaybackState.STOPPED);
        // load: the same track opened without playing waits paused
        SoriPlayerManager.INSTANCE.open(host.lastPlay.getParcelableExtra("com.naver.playback.track_item"), false);
        host.await(PlaybackState.PAUSED);
        // the settings' "remove cache" clears the stream cache in the service
        new ConfigRepository(host.app).removeLocalCache();
        host.run(500);
        assertFalse(cache.exists());
    }

    /**
     * The foreground notification names the playing track and artist; headset presses toggle (one), skip to the
     * next (two) and back (three); the notification's next button skips.
     */
    @Test
    public void notificationAndMediaButtonsControlPlayback() throws Exception {
        host = new PlaybackHost().launch();
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301,302");
        host.await(PlaybackState.PLAYING);
        host.run(1000);
        assertEquals("Paper Lanterns / Nova Lane", host.notification());

        press(1);
        host.await(PlaybackState.PAUSED);
        press(1);
        host.await(PlaybackState.PLAYING);
        press(2);
        host.await(PlaybackState.PLAYING);
        assertEquals("302", SoriPlayerManager.INSTANCE.getPlaybackSource().getId());
        host.run(1000);
        assertEquals("Midnight Ferry / Nova Lane", host.notification());
        press(3);
        host.await(PlaybackState.PLAYING);
        assertEquals("301", SoriPlayerManager.INSTANCE.getPlaybackSource().getId());

        Notification notification = shadowOf(host.service.get()).getLastForegroundNotification();
        notification.actions[2].actionIntent.send();
        host.await(PlaybackState.PLAYING);
        assertEquals("302", SoriPlayerManager.INSTANCE.getPlaybackSource().getId());
    }

    /** Presses the headset button the given number of times in quick succession; the OS hands each key to the
     *  media button receiver of the service's session. */
    private void press(int times) {
        for (int i = 0; i < times; i++) {
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                new DefaultMediaButtonEventReceiver().onReceive(host.app, new Intent(Intent.ACTION_MEDIA_BUTTON)
                        .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, KeyEvent.KEYCODE_HEADSETHOOK)));
            }
            host.run(100);
        }
    }
}
