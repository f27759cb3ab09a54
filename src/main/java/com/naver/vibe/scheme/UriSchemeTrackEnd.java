/*
 * Resolves a trackEnd URI to its album and opens the album end screen. The track id is looked up
 * in the default track repository, the first returned item's album id is taken, and an event is
 * posted before navigating. getUri builds the matching URI, so a trackId written by getUri is read
 * back by the constructor.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.ui.end.album.AlbumContentUri;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

public class UriSchemeTrackEnd implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "trackEnd";

    private static final String PARAMETER_TRACK_ID = "trackId";

    private String trackId;

    public UriSchemeTrackEnd(Uri uri) {
        trackId = uri.getQueryParameter(PARAMETER_TRACK_ID);
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        // The request starts only when the consumer is applied. firstElement yields nothing for an
        // empty result, so then no event is posted and no navigation happens, and any error ends
        // in the empty error handler.
        return controller -> TrackRepositoryProvider.getDefaultRepository()
                .getTrackItems(TrackRequestOptionProvider.fromTrackIds(trackId).build())
                .flatMapPublisher(Flowable::fromIterable)
                .firstElement()
                .map(TrackItem::getAlbumId)
                .doOnSuccess(albumId -> {
                    // Posted ahead of the album navigation, inside the same success callback.
                    RxActionBus.post(MainHolderActivity.MainHolderRequestEvent.create(1));
                    controller.getNavigationController().navigateAlbumEnd(AlbumContentUri.create(albumId));
                })
                .subscribe(albumId -> {
                }, throwable -> {
                });
    }

    @Override
    public boolean isValid() {
        return trackId != null;
    }

    /**
     * For example getUri("42") gives a URI with authority trackEnd and query trackId=42.
     */
    public static Uri getUri(final String trackId) {
        return AppScheme.Utils.builder()
                .authority(AUTHORITY)
                .appendQueryParameter(PARAMETER_TRACK_ID, trackId)
                .build();
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }
}
