/*
 * Drives the main screen under AppTestRunner, so each test starts the app in a fresh sandbox. One
 * test taps the bottom navigation, one clears the network before launch, and one hands an intent
 * built by the recognition widget helper to the running main activity. Each test checks the
 * selected tab id, and most also read the visible texts through StartChainTest.texts, which skips
 * views that are not visible.
 */
package com.naver.vibe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.naver.vibe.ui.search.recognition.RecognitionActivity;
import com.naver.vibe.widget.factory.setup.RecognizePendingIntentSetupHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The main screen's tabs, the offline start, and a command carried by an intent to the main screen. */
@RunWith(AppTestRunner.class)
public class MainShellTest {

    @Test
    public void tappingATabShowsItAndBackReturnsToToday() {
        Activity main = AppDriver.launch();
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);

        // Clicks the Chart item's own view instead of setting the selection, so the navigation
        // view's click handling runs as it does for a touch.
        main.findViewById(R.id.menu_navi_chart).performClick();
        AppDriver.settle(1000);
        assertEquals(R.id.menu_navi_chart, tabs.getSelectedItemId());
        List<String> shown = StartChainTest.texts(main.getWindow().getDecorView(), new java.util.ArrayList<>());
        // The shown texts go into the failure message; the Today header must be absent, and since
        // texts skips non-visible views, a Today page that is only hidden also passes.
        assertTrue(shown.toString(), shown.contains("Small Hours") && !shown.contains("FOR YOU TODAY"));

        // Back from a tab other than Today must select Today again and not finish the activity;
        // the isFinishing check below catches a back press that closed the screen.
        main.onBackPressed();
        AppDriver.settle(500);
        assertEquals(R.id.menu_navi_today, tabs.getSelectedItemId());
        assertTrue(StartChainTest.texts(main.getWindow().getDecorView(), new java.util.ArrayList<>()).contains("FOR YOU TODAY"));
        assertTrue(!main.isFinishing());
    }

    @Test
    public void withoutANetworkTheAppOpensOnTheLibraryTab() {
        ConnectivityManager connectivity = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Cleared before launch so that the app sees no network from its first moment, because the
        // starting tab is read straight after launch.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity main = AppDriver.launch();

        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        assertEquals(R.id.menu_navi_library, tabs.getSelectedItemId());
        assertTrue(StartChainTest.texts(main.getWindow().getDecorView(), new java.util.ArrayList<>()).contains("Local music"));
    }

    @Test
    public void recognizerWidgetsResultOpensSearchThenTheRecognitionScreen() throws Exception {
        Activity main = AppDriver.launch();

        // the widget's "found" tap brings the main screen back with the recognition command
        android.content.Intent found = shadowOf(new RecognizePendingIntentSetupHelper(main, 7)
                .createGoFindTrackResult("301")).getSavedIntent();
        // Delivered through onNewIntent on the activity that is already running, so the same
        // instance handles the command.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, found);
        AppDriver.settle(1000);

        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        assertEquals(R.id.menu_navi_search, tabs.getSelectedItemId());
        // The recognition screen must be started for a result, and its component, the request code
        // and the track id "301" given to the helper are all checked.
        ShadowActivity.IntentForResult recognition = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RecognitionActivity.class.getName(), recognition.intent.getComponent().getClassName());
        assertEquals("301", recognition.intent.getStringExtra("EXTRA_FOUND_TRACK_ID"));
        assertEquals(3002, recognition.requestCode);
    }
}
