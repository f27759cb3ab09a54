/*
 * Accepts the "forcefail" scheme as always valid and standalone, but its consumer has an empty
 * body, so executing it performs no action.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import io.reactivex.functions.Consumer;

public class UriSchemeForceFail implements AppScheme {

    public static final String AUTHORITY = "forcefail";

    public UriSchemeForceFail(Uri uri) {
    }

    @Override
    public Consumer getConsumer() {
        return action -> {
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
