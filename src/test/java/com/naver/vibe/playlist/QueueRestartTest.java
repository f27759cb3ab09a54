package com.naver.vibe.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.ui.Screen;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.util.Arrays;

/**
 * Recovery: the queue lives in vibe_playlist.db, so it outlives the process. Each test runs twice, as two
 * processes one after the other ({@link TwoProcesses}); the second finds the files the first left.
 */
@RunWith(QueueRestartTest.TwoProcesses.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class QueueRestartTest {

    private static final String LEFT_FILES = "vibe.test.leftFiles";

    /** The app is killed while a queued album plays; started again, it shows the same queue and plays on from the track. */
    @Test
    public void queueAndCurrentTrackComeBackAfterTheProcessRestarts() throws Exception {
        File dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.linecorp.tw.linemusic-dataDir").toFile();
        String left = System.getProperty(LEFT_FILES);
        if (left == null) {
            PlaybackHost host = new PlaybackHost().launch();
            tap(host, "City of Small Hours");
            tap(host, "Neon Rain");
            host.await(PlaybackState.PLAYING);
            host.run(2000);
            host.close();
            // the process dies here; its files stay on the device
            File kept = java.nio.file.Files.createTempDirectory("vibe-process").toFile();
            FileUtils.copyDirectory(dataDir, kept);
            System.setProperty(LEFT_FILES, kept.getPath());
            return;
        }
        System.clearProperty(LEFT_FILES);
        FileUtils.copyDirectory(new File(left), dataDir);
        FileUtils.deleteDirectory(new File(left));
        PlaybackHost host = new PlaybackHost();
        assertEquals(dataDir.getPath(), host.app.getApplicationInfo().dataDir);
        host.launch();
        try {
            host.run(2000);
            assertEquals(Arrays.asList("307", "308", "309"), Screen.queue());
            assertEquals("308", PlaylistManager.getInstance().getSelectedItem().getTrackId());
            View mini = resumed().findViewById(R.id.fragment_playback_controls);
            assertTrue(Screen.texts(mini).toString(), Screen.texts(mini).contains("Neon Rain"));
            mini.findViewById(R.id.btn_play_pause).performClick();
            assertEquals("308", host.await(PlaybackState.PLAYING).getPlayback().getSource().getId());
        } finally {
            host.close();
        }
    }

    private static void tap(PlaybackHost host, String text) {
        Screen.tap(resumed(), text);
        host.run(1500);
    }

    private static Activity resumed() {
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
    }

    /** Runs each test as two processes of the app, one after the other (a new sandbox each). */
    public static class TwoProcesses extends AppTestRunner {

        public TwoProcesses(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Statement methodBlock(FrameworkMethod method) {
            Statement first = super.methodBlock(method);
            // another key for the same method: AppTestRunner gives it a process of its own
            Statement second = super.methodBlock(new RobolectricTestRunner.RobolectricFrameworkMethod(
                    (RobolectricTestRunner.RobolectricFrameworkMethod) method) {
                @Override
                public boolean equals(Object other) {
                    return other == this;
                }

                @Override
                public int hashCode() {
                    return System.identityHashCode(this);
                }
            });
            return new Statement() {
                @Override
                public void evaluate() throws Throwable {
                    first.evaluate();
                    second.evaluate();
                }
            };
        }
    }
}
