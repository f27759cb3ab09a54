/*
 * Handles the "listen" scheme, running above the main app. With no "trackIds" parameter it calls
 * the playback helper directly. Otherwise it loads the given tracks and plays them as a playlist.
 * Either path then tries to expand the player panel after 500 ms, which happens only when the host
 * activity is MainHolderActivity and the panel should not be hidden. getUri builds the URI without
 * track ids.
 */
package com.naver.vibe.scheme;

import android.net.Uri;
import android.text.TextUtils;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.SlidePanelController;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UriSchemeListen implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "listen";

    private String mTrackIds;

    public UriSchemeListen(Uri uri) {
        mTrackIds = uri.getQueryParameter("trackIds");
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            // An empty or missing id list takes this path. The panel expands only once playTrack
            // completes without error.
            if (TextUtils.isEmpty(mTrackIds)) {
                Completable.fromAction(VibePlaybackUtils::playTrack)
                        .doOnComplete(() -> expandPanel(controller))
                        .subscribe();
            } else {
                // The whole trackIds string goes to fromTrackIds. doFinally expands the panel
                // after both success and failure, and loading errors are swallowed.
                TrackRepositoryProvider.getDefaultRepository()
                        .getTrackItems(TrackRequestOptionProvider.fromTrackIds(mTrackIds).build())
                        .doOnSuccess(trackItems -> PlaylistChain.from(trackItems).play())
                        .doFinally(() -> expandPanel(controller))
                        .subscribe(trackItems -> {}, throwable -> {});
            }
        };
    }

    private void expandPanel(AppSchemeNavigationController controller) {
        // A null activity or one of another type ends the chain empty. delay switches to RxJava's
        // computation scheduler, so observeOn moves back to the main thread before the panel is
        // checked and expanded.
        Maybe.fromCallable(controller::getActivity)
                .ofType(MainHolderActivity.class)
                .map(MainHolderActivity::getSlidePanelController)
                .delay(500L, TimeUnit.MILLISECONDS)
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

    /**
     * The built URI has only the "listen" authority, so executing it takes the empty-ids path.
     */
    public static Uri getUri() {
        return AppScheme.Utils.builder()
                .authority(AUTHORITY)
                .build();
    }
}
