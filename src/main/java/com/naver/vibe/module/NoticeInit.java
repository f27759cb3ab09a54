/*
 * Hands start-up and shutdown to the notice controller singleton, which makes it one of the steps
 * whose terminate does work.
 */
package com.naver.vibe.module;

import android.app.Application;

import com.naver.vibe.notice.NoticeControllerDelegate;

public class NoticeInit implements ModuleInitializer {
    @Override
    public void initialize(final Application application) {
        NoticeControllerDelegate.getInstance().init(application);
    }

    @Override
    public void terminate(final Application application) {
        NoticeControllerDelegate.getInstance().terminate(application);
    }
}
