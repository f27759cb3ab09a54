package com.naver.vibe.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.naver.audio.Sori;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.VibeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The start in the `:playback` process (the app process is started by every other test): its own module set runs. */
@RunWith(AppTestRunner.class)
@Config(application = PlaybackProcessStartTest.PlaybackProcess.class)
public class PlaybackProcessStartTest {

    /** The manifest's Application, started by the OS as the `:playback` process of the playback service. */
    public static class PlaybackProcess extends VibeApplication {
        @Override
        public void onCreate() {
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                    getPackageName() + ":playback", android.os.Process.myPid(), null);
            shadowOf((ActivityManager) getSystemService(ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
            super.onCreate();
        }
    }

    @Test
    public void playbackProcessTakesTheUserFromTheAppProcessAndSkipsTheAppModules() {
        // the app process announces its signed-in user (LoginInit) to the playback process
        AppDriver.app().sendBroadcast(new Intent("com.linecorp.tw.linemusic.INTENT.LOGIN.CHANGED")
                .setPackage(AppDriver.app().getPackageName()).putExtra("userId", "u42"));
        AppDriver.idle(1);

        assertEquals("u42", Sori.getUserInfo().getUserId());
        // the app process' modules (push, data binding, ...) did not run here
        assertTrue(AppDriver.app().getSharedPreferences("com.nhn.android.fcm", 0).getAll().isEmpty());
        assertNull(DataBindingUtil.getDefaultComponent());
    }
}
