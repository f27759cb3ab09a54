/*
 * Opens a playlist end screen for the "mixtapeId" query parameter, running above the main app.
 * isValid only requires that the parameter is present.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.ui.end.playlist.PlaylistContentUri;

import io.reactivex.functions.Consumer;

public class UriSchemeMixTapeEnd implements AppScheme<AppSchemeNavigationController> {


    public static final String AUTHORITY = "mixtapeEnd";

    private String mixtapeId;

    public UriSchemeMixTapeEnd(Uri uri) {
        mixtapeId = uri.getQueryParameter("mixtapeId");
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        // The content URI is built once, when getConsumer is called, with first argument 1 and the
        // mixtape id. It is not rebuilt each time the consumer runs.
        final PlaylistContentUri uri = PlaylistContentUri.create(1, mixtapeId);
        return controller -> controller.getNavigationController().navigatePlaylistEnd(uri);
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

    @Override
    public boolean isValid() {
        return mixtapeId != null;
    }
}
