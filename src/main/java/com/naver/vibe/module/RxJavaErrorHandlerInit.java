/*
 * Installs a global RxJava error handler whose body is empty, so errors RxJava routes there are
 * dropped instead of getting RxJava's default handling.
 */
package com.naver.vibe.module;

import android.app.Application;

import io.reactivex.plugins.RxJavaPlugins;

public class RxJavaErrorHandlerInit implements ModuleInitializer {

    @Override
    public void initialize(Application application) {
        RxJavaPlugins.setErrorHandler(error -> handleError(error));
    }

    // Undeliverable errors are swallowed
    private static void handleError(Throwable error) throws Exception {
    }
}
