/*
 * Start-up step that marks the app review popup singleton as initialized; it does not use the
 * application argument.
 */
package com.naver.vibe.module;

import android.app.Application;

import com.naver.vibe.ui.review.AppReviewPopup;

public class AppReviewInit implements ModuleInitializer {
    @Override
    public void initialize(Application application) {
        AppReviewPopup.INSTANCE.initialized();
    }
}
