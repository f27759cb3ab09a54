/*
 * Opens an album detail screen for the albumId query parameter; getUri builds the matching
 * app-scheme uri with the same authority and parameter name.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.ui.end.album.AlbumContentUri;
import com.naver.vibe.util.bus.RxActionBus;

import io.reactivex.functions.Consumer;

public class UriSchemeAlbumEnd implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "albumEnd";

    private static final String PARAMETER_ALBUM_ID = "albumId";

    private String albumId;

    public UriSchemeAlbumEnd(Uri uri) {
        albumId = uri.getQueryParameter(PARAMETER_ALBUM_ID);
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            // A request event is posted on RxActionBus before navigating, and the controller's
            // getNavigationController must be non-null, which the interface default does not
            // provide.
            RxActionBus.post(MainHolderActivity.MainHolderRequestEvent.create(1));
            controller.getNavigationController().navigateAlbumEnd(AlbumContentUri.create(albumId));
        };
    }

    @Override
    public boolean isValid() {
        // Only a missing albumId makes the scheme invalid; an empty string still passes.
        return albumId != null;
    }

    /**
     * Example: albumId 123 gives the app scheme followed by ://albumEnd?albumId=123.
     */
    public static Uri getUri(String albumId) {
        return AppScheme.Utils.builder()
                .authority(AUTHORITY)
                .appendQueryParameter(PARAMETER_ALBUM_ID, albumId)
                .build();
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

}
