/*
 * Runs an AppScheme from outside the trampoline activity. It accepts a scheme, uri, intent or
 * string and funnels each one down to the scheme overload. Unlike AppSchemeActivity it ignores the
 * execute mode and runs any valid scheme's consumer. Failures are logged rather than thrown.
 */
package com.naver.vibe.scheme;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class AppSchemeExecutor {

    public static void execute(AppScheme appScheme) {
        execute(appScheme, null);
    }

    /**
     * navigationController may be null, as the single-argument overloads pass, and the consumer
     * then receives null.
     */
    public static void execute(AppScheme appScheme, AppSchemeNavigationController navigationController) {
        try {
            if (appScheme.isValid()) {
                Consumer consumer = appScheme.getConsumer();
                if (consumer != null) {
                    consumer.accept(navigationController);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void execute(Uri uri) {
        execute(uri, null);
    }

    public static void execute(Uri uri, AppSchemeNavigationController navigationController) {
        try {
            AppScheme appScheme = UriSchemeFactoryFacade.create(uri).create();
            if (appScheme != null) {
                execute(appScheme, navigationController);
            }
        } catch (AppSchemeUndefinedException e) {
            // An undefined uri falls back to its failAction query parameters, using the same
            // controller.
            execute(new AppSchemeFailAction(uri), navigationController);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static void execute(Intent intent, AppSchemeNavigationController navigationController) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        execute(intent.getData(), navigationController);
    }

    /**
     * A null or empty string is ignored before any parsing happens.
     */
    public static void execute(String appSchemeUri, AppSchemeNavigationController navigationController) {
        if (TextUtils.isEmpty(appSchemeUri)) {
            return;
        }
        execute(Uri.parse(appSchemeUri), navigationController);
    }
}
