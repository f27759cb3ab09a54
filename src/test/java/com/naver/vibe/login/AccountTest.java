package com.naver.vibe.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.login.auth.UserAuthHelper;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Logging out and in through the app's schemes; the identity verification's return. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    @Test
    public void logoutSchemeLogsOutAndLoginSchemeSignsInAgain() {
        AppDriver.launch();
        String before = LoginManager.getInstance().getAuthenticationToken();

        // delivered as the OS does, without following what it starts (that would sign in again)
        InstrumentationRegistry.getInstrumentation().startActivitySync(new Intent(Intent.ACTION_VIEW,
                Uri.parse("linemusictw://LOGOUT")).setPackage(AppDriver.app().getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(Screen.waitUntil(() -> !LoginManager.getInstance().isLoggedIn()));

        Activity after = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://LOGIN");
        AppDriver.settle(1000);
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertFalse(before.equals(LoginManager.getInstance().getAuthenticationToken()));
    }

    @Test
    public void verificationPageCloseRefetchesTheAdultStatusOfTheReloadedUser() {
        AppDriver.launch();
        assertTrue(Screen.waitUntil(() -> adultStatus() == AdultStatus.ADULT_BUT_UNTIL_SELF_AUTH));
        VibeUser before = LoginManager.getInstance().getCurrentUser();

        // the verification page closes itself through the app's scheme, which enqueues the service's work
        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://pageClose?selfAuth=true");
        android.app.job.JobScheduler jobs = AppDriver.app().getSystemService(android.app.job.JobScheduler.class);
        assertTrue(jobs.getPendingJob(10003) != null);
        Robolectric.buildService(IdentityVerificationService.class).create().get().onHandleWork(
                new Intent().putExtra(IdentityVerificationService.INTENT_EXTRA, true));

        // the user is loaded anew and its adult status is fetched for it
        assertTrue(Screen.waitUntil(() -> LoginManager.getInstance().getCurrentUser() != before
                && adultStatus() == AdultStatus.ADULT_BUT_UNTIL_SELF_AUTH));
    }

    private static AdultStatus adultStatus() {
        return UserAuthHelper.getAdultStatus(LoginManager.getInstance().getCurrentUser());
    }
}
