package com.naver.vibe.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.naver.vibe.AppDriver;
import com.naver.vibe.AppTestRunner;
import com.naver.vibe.ui.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Jobs 34 and 35: logging out and in through the app's schemes, and the identity check's page close. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    @Test
    public void logoutSchemeLogsOutAndLoginSchemeSignsInAgain() {
        AppDriver.launch();
        String before = LoginManager.getInstance().getAuthenticationToken();

        Activity shown = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://LOGOUT");
        AppDriver.settle(1000);
        assertFalse(LoginManager.getInstance().isLoggedIn());
        System.out.println("IJK logout " + shown + Screen.texts(shown));

        Activity after = AppDriver.start(Intent.ACTION_VIEW, "linemusictw://LOGIN");
        AppDriver.settle(1000);
        System.out.println("IJK login " + after + Screen.texts(after));
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertFalse(before.equals(LoginManager.getInstance().getAuthenticationToken()));
    }

    @Test
    public void identityPageCloseRefetchesTheUsersIdentityInfo() {
        AppDriver.launch();
        LoginManager.getInstance().getCurrentUser().setAuthInfo(null);

        AppDriver.start(Intent.ACTION_VIEW, "linemusictw://pageClose?selfAuth=true");
        JobScheduler jobs = (JobScheduler) AppDriver.app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull(jobs.getPendingJob(10003));

        // the scheduler runs the enqueued work
        IdentityVerificationService service = Robolectric.buildService(IdentityVerificationService.class).create().get();
        service.onHandleWork(new Intent().putExtra(IdentityVerificationService.INTENT_EXTRA, true));
        assertTrue(Screen.waitUntil(() -> LoginManager.getInstance().getCurrentUser().getAuthInfo() != null));
        assertFalse(LoginManager.getInstance().getCurrentUser().getAuthInfo().isAdult());
    }
}
