package com.naver.vibe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.naver.vibe.login.LineLoginActivity;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.stub.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** From the launcher: splash, sign-in, country check, agreement, permissions, then the main screen. */
@RunWith(AppTestRunner.class)
public class StartChainTest {

    @Test
    public void launcherReachesTheTodayTabWithTheServersFeed() {
        Activity main = AppDriver.launch();
        AppDriver.settle(1000);

        assertTrue(main instanceof MainHolderActivity);
        assertTrue(LoginManager.getInstance().isLoggedIn());
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        assertEquals(R.id.menu_navi_today, tabs.getSelectedItemId());
        List<String> shown = texts(main.getWindow().getDecorView(), new ArrayList<>());
        // containsAll ignores order and extra texts, so every listed feed item and tab label only
        // has to be visible somewhere at once.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "FOR YOU TODAY", "Rainy Day Pop", "City of Small Hours", "Today", "Chart", "Search", "Library")));
    }

    @Test
    public void laterTasksWaitForTheLoginAndCancellingItClosesTheApp() {
        Intent launcher = AppDriver.app().getPackageManager().getLaunchIntentForPackage(AppDriver.app().getPackageName());
        // Started with startActivitySync rather than AppDriver.launch, which follows the
        // activities it starts, so the login request stays queued in the shadow for the test to
        // inspect and drive by hand.
        Activity main = (Activity) InstrumentationRegistry.getInstrumentation().startActivitySync(launcher);

        // the playlist is loaded by now, so the splash is skipped and the login comes first
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LineLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The login entry was already taken from the queue above, so a later poll that returns
        // null means no further step was started while it was open.
        AppDriver.settle(500);
        // nothing after it (country check, agreement, permissions) starts while the login is open
        assertEquals(null, shadowOf(main).getNextStartedActivityForResult());

        // the user backs out of the sign-in screen
        Activity started = (Activity) InstrumentationRegistry.getInstrumentation().startActivitySync(login.intent);
        started.onBackPressed();
        assertTrue(started.isFinishing());
        // The finished activity's result is handed back by hand; receiveResult passes its code and
        // data to main's onActivityResult, and main must then be finishing.
        shadowOf(main).receiveResult(login.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        assertTrue(main.isFinishing());
    }

    @Test
    public void countryCheckAbroadLogsOutAndAsksToSignInAgain() {
        // A first launch signs in and is closed, so the relaunch below begins with a stored login
        // and reaches the country check.
        AppDriver.launch().finish();
        // Set only after the first launch so that only the relaunch is treated as abroad; the
        // finally resets it because the server outlives this test's sandbox.
        ApiServer.setAbroad(true);
        try {
            // the user opens the app again, now abroad
            Intent launcher = AppDriver.app().getPackageManager().getLaunchIntentForPackage(AppDriver.app().getPackageName());
            Activity main = (Activity) InstrumentationRegistry.getInstrumentation().startActivitySync(launcher);
            AppDriver.settle(2000);

            assertFalse(LoginManager.getInstance().isLoggedIn());
            // The toast has a custom view, so its text is read from that view's toast_message
            // field.
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
            assertEquals("Music Player is not available in your country.", toast.getText().toString());

            // the main screen brings itself back with the login command, which runs the sign-in again
            Intent again = shadowOf(main).getNextStartedActivity();
            assertEquals(MainHolderActivity.class.getName(), again.getComponent().getClassName());
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, again);
            AppDriver.idle(1);
            ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(LineLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        } finally {
            ApiServer.setAbroad(false);
        }
    }

    /**
     * Collects, depth first, the text of each visible TextView that has at least one character,
     * and returns the same list it was given. A view that is not VISIBLE is skipped together with
     * its whole subtree. The ViewGroup check sits in the loop condition, so a leaf view runs zero
     * iterations.
     */
    static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                into.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
