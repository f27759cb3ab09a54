/*
 * Handles the "player" scheme by expanding the MainHolderActivity slide panel after a 200 ms
 * delay, running above the main app. It reads nothing from the URI and is always valid. getUri
 * builds the bare scheme URI.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.SlidePanelController;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UriSchemePlayer implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "player";

    public UriSchemePlayer(Uri uri) {
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        // A null activity or one of another type ends the chain empty. delay moves work to the
        // computation scheduler, so observeOn returns to the main thread before the panel is
        // checked. A panel that should stay hidden is not expanded.
        return controller -> Maybe.fromCallable(controller::getActivity)
                .ofType(MainHolderActivity.class)
                .map(MainHolderActivity::getSlidePanelController)
                .delay(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(slidePanelController -> !slidePanelController.shouldHiddenPanel())
                .doOnSuccess(SlidePanelController::expandPanel)
                .subscribe();
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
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

}
