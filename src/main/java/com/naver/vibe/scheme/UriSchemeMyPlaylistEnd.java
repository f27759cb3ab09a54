/*
 * Opens the list end screen for a playlist id and its owner's nickname, both read from the query,
 * running above the main app. getUri writes the same two parameter names that the constructor
 * reads. A URI built by getUri therefore parses back into the same id and nickname.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.ui.end.myalbum.MyAlbumContentUri;

import io.reactivex.functions.Consumer;

public class UriSchemeMyPlaylistEnd implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "myPlaylistEnd";
    private static final String PARAMETER_MY_PLAYLIST_ID = "myPlaylistId";
    private static final String PARAMETER_MY_PLAYLIST_NICKNAME = "nickname";


    private String myPlaylistId;

    private String nickname;

    public UriSchemeMyPlaylistEnd(Uri uri) {
        this.myPlaylistId = uri.getQueryParameter(PARAMETER_MY_PLAYLIST_ID);
        this.nickname = uri.getQueryParameter(PARAMETER_MY_PLAYLIST_NICKNAME);
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        // Built once, when getConsumer is called. The nickname may be null here because isValid
        // checks only the id.
        final MyAlbumContentUri uri = MyAlbumContentUri.createByMyAlbumScheme(myPlaylistId, nickname);
        return controller -> controller.getNavigationController().navigateMyListEnd(uri);
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

    @Override
    public boolean isValid() {
        return myPlaylistId != null;
    }

    /**
     * appendQueryParameter encodes each value, and getQueryParameter decodes it on read, so ids or
     * nicknames containing spaces or '&' survive the round trip.
     */
    public static Uri getUri(String myPlaylistId, String nickname) {
        return AppScheme.Utils.builder()
                .authority(AUTHORITY)
                .appendQueryParameter(PARAMETER_MY_PLAYLIST_ID, myPlaylistId)
                .appendQueryParameter(PARAMETER_MY_PLAYLIST_NICKNAME, nickname)
                .build();
    }
}
