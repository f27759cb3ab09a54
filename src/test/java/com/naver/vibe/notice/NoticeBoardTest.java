/*
 * Opens the settings, taps the Notices row and checks that the board that opens shows the expected
 * notice texts in its web view.
 */
package com.naver.vibe.notice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.config.SettingsTest;
import com.naver.vibe.util.webview.LineNoticeBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The notice board from the settings' Notices row, filled from the notice service. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class NoticeBoardTest {

    @Test
    public void noticesRowShowsTheBoardsNotices() {
        // The row's tap must open the board activity itself.
        Activity board = SettingsTest.open(SettingsTest.openSettings(), "Notices");
        assertTrue(board instanceof LineNoticeBoardActivity);
        WebView web = SettingsTest.find(board.getWindow().getDecorView(), WebView.class);
        // The board loads its notices as HTML data with a base URL, so the test reads that loaded
        // data rather than a page address.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Welcome") && html.contains("Offline listening for downloaded tracks"));
    }
}
