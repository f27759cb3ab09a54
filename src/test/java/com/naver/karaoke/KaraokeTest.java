package com.naver.karaoke;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.naver.audio.SoriPlayerManager;
import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.playback.effects.KaraokeVersions;
import com.naver.vibe.playback.effects.LiveEffectManager;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Job 26: karaoke's scheme opens the player's lyrics with the karaoke controls. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class KaraokeTest {

    private PlaybackHost host;

    @After
    public void close() {
        host.close();
    }

    @Test
    public void schemeOpensTheLyricsWithKaraoke() {
        host = new PlaybackHost().launch();
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301");
        host.await(PlaybackState.PLAYING);
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://action/go?to=temporaryKaraoke");
        host.run(1000);
        System.out.println("debug: karaoke support " + KaraokeVersions.isSupport() + " abis "
                + java.util.Arrays.toString(Build.SUPPORTED_64_BIT_ABIS) + " activity " + main + " texts "
                + Screen.texts(main) + " live " + LiveEffectManager.INSTANCE.isEnabled() + " effect "
                + SoriPlayerManager.INSTANCE.getEffectParams());
        assertTrue(PreferenceManager.getInstance().isKaraokeTipShown());
        assertTrue(((MainHolderActivity) main).getSlidePanelController().isOpenedPanel());
    }
}
