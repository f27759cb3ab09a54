/*
 * Builds and reads playlist content URIs whose authority is "playlist", whose path holds the
 * playlist type and then the content id, and whose query carries downloaded and toolbarHide flags.
 * The create overloads fill any missing flag with false and all end in the four-argument builder.
 * parse wraps whatever ContentUri.parse reads from a Bundle and passes a null result through.
 */
package com.naver.vibe.ui.end.playlist;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.naver.vibe.repository.ContentUri;

import java.util.List;

public class PlaylistContentUri extends ContentUri {
    public static final String AUTHORITY = "playlist";

    public PlaylistContentUri(Uri uri) {
        super(uri);
    }

    public static PlaylistContentUri parse(Bundle data) {
        ContentUri contentUri = ContentUri.parse(data);

        return contentUri != null ? new PlaylistContentUri(contentUri.getUri()) : null;
    }

    public static PlaylistContentUri create(Uri uri) {
        return new PlaylistContentUri(uri);
    }

    public static PlaylistContentUri create(int playlistType, String contentId) {
        return create(playlistType, contentId, false);
    }

    public static PlaylistContentUri create(int playlistType, String contentId, boolean isDownloaded) {
        return create(playlistType, contentId, isDownloaded, false);
    }

    /**
     * For example, create(1, "abc", true, false) yields path segments "1" and "abc" with query
     * downloaded=true and toolbarHide=false.
     */
    public static PlaylistContentUri create(int playlistType, String contentId, boolean isDownloaded, boolean isToolbarHide) {
        Uri uri = builder().authority(AUTHORITY)
                .appendPath(String.valueOf(playlistType))
                .appendPath(contentId)
                .appendQueryParameter("downloaded", Boolean.toString(isDownloaded))
                .appendQueryParameter("toolbarHide", Boolean.toString(isToolbarHide))
                .build();
        return new PlaylistContentUri(uri);
    }

    public boolean isToolbarHide() {
        // parseBoolean gives false for a missing parameter or any text other than "true" (case
        // ignored), so such URIs count as showing the toolbar.
        return Boolean.parseBoolean(getQueryParameter("toolbarHide"));
    }

    public Uri.Builder toBuilder() {
        return getUri().buildUpon();
    }

    public int getPlaylistType() {
        List<String> pathSegments = getUri().getPathSegments();

        if (pathSegments.size() > 0) {
            String playlistType = pathSegments.get(0);
            // A first segment such as "-1" or "2a" fails the digit check and, like a path with no
            // segments, falls through to 0.
            if (TextUtils.isDigitsOnly(playlistType)) {
                return Integer.parseInt(playlistType);
            }
        }

        return 0;
    }
}
