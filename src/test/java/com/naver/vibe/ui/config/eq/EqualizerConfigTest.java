/*
 * Starts one track playing through its scheme URI, opens the equalizer activity over it, taps
 * presets, and checks two things for each: the effect parameters the player manager now holds and
 * the effect type saved in the config repository. The test creates the PlaybackHost field, and the
 * @After method closes it after the test, also when an assertion has failed.
 */
package com.naver.vibe.ui.config.eq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.naver.audio.SoriPlayerManager;
import com.naver.audio.eq.SolAudioEffectParams;
import com.naver.playback.PlaybackHost;
import com.naver.playback.PlaybackState;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.ui.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The equalizer screen changes the preset the playing engine applies. */
@RunWith(AppTestRunner.class)
@Config(shadows = PlaybackHost.DeviceAudioTrack.class)
public class EqualizerConfigTest {

    private PlaybackHost host;

    @After
    public void close() {
        host.close();
    }

    /** A preset tapped on the screen reaches the playback service with its bands and is kept; "Off" bypasses. */
    @Test
    public void tappedPresetReachesThePlayingEngine() {
        host = new PlaybackHost().launch();
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://listen?trackIds=301");
        // The equalizer opens only after the track is playing, so the reads below look at the
        // parameters of an engine that is already running.
        host.await(PlaybackState.PLAYING);
        Activity eq = AppDriver.start(new Intent(host.app, EqualizerConfigActivity.class));

        Screen.tap(eq, "Vocal");
        // Lets the host run before the parameters are read, so the preset set by the tap has time
        // to reach the player manager.
        host.run(500);
        SolAudioEffectParams sol = SoriPlayerManager.INSTANCE.getEffectParams()
                .resolveEffectParams(SolAudioEffectParams.class);
        // For "Vocal" the equalizer is on, the first band's gain is 1.4 within 0.01, and the saved
        // effect type is 8.
        assertTrue(sol.isEqualizer());
        assertEquals(1.4f, sol.getEqBands()[0], 0.01f);
        assertEquals(8, new ConfigRepository(host.app).getAudioEffectType());

        Screen.tap(eq, "Off");
        host.run(500);
        AudioEffectParams off = SoriPlayerManager.INSTANCE.getEffectParams();
        // Both outcomes of "Off" pass here: either no parameters at all (off is null) or
        // parameters that hold no SolAudioEffectParams. Each makes the argument null.
        assertNull(off == null ? null : off.resolveEffectParams(SolAudioEffectParams.class));
        assertEquals(AudioEffectSettingsResource.OFF, new ConfigRepository(host.app).getAudioEffectType());
    }
}
