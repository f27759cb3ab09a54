package com.naver.karaoke;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.naver.audio.SoriPlayerManager;
import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.R;
import com.naver.vibe.playback.effects.VoxVocalRemovalEffectParams;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.ui.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Karaoke's scheme opens the player's synced lyrics; vocal removal follows the playing track. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class KaraokeTest {

    private PlaybackHost host;

    @After
    public void close() {
        host.close();
    }

    /** The scheme marks the tip seen and shows the synced lyrics; KaraokeInit (a supported device) has the vocal
     *  removal follow the playing track in the engine, off, and its button stays hidden in this flavour. */
    @Test
    public void schemeOpensLyricsWithVocalRemovalFollowingTheTrack() {
        host = new PlaybackHost().launch();
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301");
        host.await(PlaybackState.PLAYING);
        Activity main = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://action/go?to=temporaryKaraoke");
        assertTrue(PreferenceManager.getInstance().isKaraokeTipShown());
        Screen.waitForText(main, "Light the paper lanterns");

        assertFalse(vocalRemoval().isEnabled());
        assertFalse(main.findViewById(R.id.btn_vocal_off).isShown());
    }

    /** The vocal removal the playback service applies. */
    private static VoxVocalRemovalEffectParams vocalRemoval() {
        return SoriPlayerManager.INSTANCE.getEffectParams().resolveEffectParams(VoxVocalRemovalEffectParams.class);
    }
}
