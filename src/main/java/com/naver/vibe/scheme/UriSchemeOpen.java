/*
 * Handles the "open" scheme, which names a target kind ("album", "artist" or "playlist") and an
 * item id, and navigates to the matching end screen above the main app. isValid requires both
 * parameters to be present.
 */
package com.naver.vibe.scheme;

import android.net.Uri;

import com.naver.vibe.NavigationController;

import io.reactivex.functions.Consumer;

public class UriSchemeOpen implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "open";

    private static final String TARGET_ALBUM = "album";

    private static final String TARGET_ARTIST = "artist";

    private static final String TARGET_PLAYLIST = "playlist";

    private String mTarget;

    private String mItemId;

    public UriSchemeOpen(Uri uri) {
        this.mTarget = uri.getQueryParameter("target");
        this.mItemId = uri.getQueryParameter("item");
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            NavigationController navigationController = controller.getNavigationController();
            // With no navigation controller available, the action ends without navigating.
            if (navigationController == null) {
                return;
            }
            // Matching is exact and case-sensitive, and any other target falls through every case
            // and does nothing. For example, target=playlist&item=42 calls
            // navigatePlaylistEnd("42", 0).
            switch (mTarget) {
                case TARGET_ALBUM:
                    navigationController.navigateAlbumEnd(mItemId);
                    break;
                case TARGET_ARTIST:
                    navigationController.navigateArtistEnd(mItemId);
                    break;
                case TARGET_PLAYLIST:
                    navigationController.navigatePlaylistEnd(mItemId, 0);
                    break;
            }
        };
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

    @Override
    public boolean isValid() {
        return this.mTarget != null && this.mItemId != null;
    }
}
