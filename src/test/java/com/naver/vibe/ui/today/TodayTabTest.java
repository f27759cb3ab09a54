/*
 * Checks that the Today tab loads its cards from the API, that tapping a playlist card opens a
 * page listing its tracks, and that tapping a station card puts the station's track in the play
 * queue.
 */
package com.naver.vibe.ui.today;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The Today tab's cards come from the API; a card opens its page, a station card plays its station. */
@RunWith(AppTestRunner.class)
public class TodayTabTest {

    @Test
    public void todayCardsLoadAndAPlaylistCardOpensItsPage() {
        // The screen configuration (411dp wide, 891dp tall, xxhdpi) is set before launch so the
        // activity is created with it.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Screen.allowPermissions();
        Activity main = AppDriver.launch();
        Screen.waitForText(main, "Playlists for you");
        Screen.tap(main, "Soft pop for grey afternoons.");
        Screen.waitForText(main, "Shuffle play");
        Screen.waitForText(main, "Slow Elevator");
    }

    @Test
    public void stationCardPlaysItsStation() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Screen.allowPermissions();
        Activity main = AppDriver.launch();
        Screen.tap(main, "Music for the rain.");
        // On failure the message shows the queue as it stood when the assertion ran.
        assertTrue(Screen.queue().toString(), Screen.waitUntil(() -> Screen.queue().contains("313")));
    }
}
