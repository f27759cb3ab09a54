/*
 * Background work that, when the intent flags a finished self-authentication, refreshes the
 * logged-in user's info on the main thread and writes a log entry.
 */
package com.naver.vibe.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import com.navercorp.nelo2.android.NeloLog;

public class IdentityVerificationService extends JobIntentService {

    public static final String INTENT_EXTRA = "selfAuth";

    @Override
    protected void onHandleWork(Intent intent) {
        if (intent.getBooleanExtra(INTENT_EXTRA, false)) {
            // Posted to the main looper because onHandleWork runs on a worker thread. An intent
            // without the extra, or with it false, does nothing.
            new Handler(Looper.getMainLooper()).post(IdentityVerificationService::refreshLoginUser);

            NeloLog.info("IDENTITY_VERIFICATION", "");
        }
    }

    private static void refreshLoginUser() {
        LoginManager.getInstance().refreshLoginUserInfo();
    }

}
