package com.naver.vibe.ui.interestconfig;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Interest setup from its scheme needs five artists (a second tap unpicks one), then makes the user's mix from them. */
@RunWith(AppTestRunner.class)
public class InterestConfigTest {

    @Test
    public void interestSetupNeedsFiveArtistsThenMakesTheMix() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Screen.allowPermissions();
        AppDriver.launch();
        Activity interest = AppDriver.start("android.intent.action.VIEW", "linemusictw://action/go?to=interest");
        for (String artist : new String[] {"Nova Lane", "Harbor Lights", "Mira Chen", "Blue Static"}) {
            Screen.tap(interest, artist);
        }
        // a second tap takes an artist back out: four are chosen again
        Screen.tap(interest, "Sora Kim");
        Screen.tap(interest, "Sora Kim");
        Screen.tap(interest, "Done");
        assertEquals("Please choose at least five artists.", Screen.toast());
        Screen.tap(interest, "Sora Kim");
        Screen.tap(interest, "Done");
        Screen.waitForText(interest, "Your mix");
    }
}
