/*
 * Handles the "pageClose" scheme as a standalone action. When the URI's "selfAuth" flag is true,
 * it enqueues work on IdentityVerificationService with a selfAuth extra and job id 10003.
 * Otherwise it does nothing.
 */
package com.naver.vibe.scheme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.naver.vibe.VibeApplication;
import com.naver.vibe.login.IdentityVerificationService;

import io.reactivex.functions.Consumer;

public class UriSchemePageCloseWebView implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "pageClose";
    private boolean mSelfAuth;

    public UriSchemePageCloseWebView(Uri uri) {
        // getBooleanQueryParameter returns false when the parameter is missing or equals "false"
        // or "0" (ignoring case), and true for any other value.
        this.mSelfAuth = uri.getBooleanQueryParameter("selfAuth", false);
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return action -> {
            if (mSelfAuth) {
                // The application context is used, and the controller passed to the consumer is
                // not read.
                Context context = VibeApplication.getContext();
                Intent intent = new Intent(context, IdentityVerificationService.class);
                intent.putExtra("selfAuth", true);
                IdentityVerificationService.enqueueWork(context, IdentityVerificationService.class,
                        10003, intent);
            }
        };
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.STANDALONE;
    }

    @Override
    public boolean isValid() {
        return true;
    }

}
