/*
 * Opens the download queue screen. The scheme takes no parameters, so it is always valid and is
 * built through the no-argument constructor that AppScheme.Utils falls back to.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.NavigationController;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UriSchemeDownloadQueueList implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "downloadQueueList";

    public UriSchemeDownloadQueueList() {
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            // fromCallable completes empty when getNavigationController returns null, so no
            // navigation happens; otherwise navigation runs 300 ms later on the main thread.
            Maybe.fromCallable(() -> controller.getNavigationController())
                    .delay(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(NavigationController::navigateToDownloadQueue)
                    .subscribe();
        };
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public static Uri getUri() {
        return AppScheme.Utils.builder()
                .authority(AUTHORITY)
                .build();
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

}
