/*
 * Sets a fixed 411x891 dp xxhdpi screen, grants permissions and launches the app. It then opens a
 * station theme by its scheme URI, waits for the theme's heading, taps Apply and waits for the
 * confirmation text.
 */
package com.naver.vibe.ui.dj;

import android.app.Activity;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The station theme scheme opens the theme with its stations, and the user applies it. */
@RunWith(AppTestRunner.class)
public class StationThemeTest {

    @Test
    public void stationThemeSchemeShowsTheThemeAndApplies() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi");
        Screen.allowPermissions();
        AppDriver.launch();
        Activity theme = AppDriver.start("android.intent.action.VIEW", "linemusictw://stationThemeEnd?themeId=12");
        Screen.waitForText(theme, "Stations for the moment");
        Screen.tap(theme, "Apply");
        Screen.waitForText(theme, "Applied");
    }
}
