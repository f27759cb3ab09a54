/*
 * Opens the playlist end screen for the "playlistId" query parameter, running above the main app.
 * getUri writes that same parameter name, so the URIs it builds parse back into the same id.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.ui.end.playlist.PlaylistContentUri;

import io.reactivex.functions.Consumer;

public class UriSchemePlaylistEnd implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "playlistEnd";
    private static final String PARAMETER_PLAYLIST_ID = "playlistId";

    private String playlistId;

    public UriSchemePlaylistEnd(Uri uri) {
        this.playlistId = uri.getQueryParameter(PARAMETER_PLAYLIST_ID);
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        // Built once, when getConsumer is called, with first argument 0; the mixtape scheme passes
        // 1 to the same factory. isValid checks only that the id is present, so an empty id still
        // reaches this line.
        final PlaylistContentUri uri = PlaylistContentUri.create(0, playlistId);
        return controller -> controller.getNavigationController().navigatePlaylistEnd(uri);
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

    @Override
    public boolean isValid() {
        return playlistId != null;
    }

    public static Uri getUri(String playlistId) {
        return AppScheme.Utils.builder()
                .authority(AUTHORITY)
                .appendQueryParameter(PARAMETER_PLAYLIST_ID, playlistId)
                .build();
    }

}
