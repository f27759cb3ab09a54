/*
 * Opens an artist detail screen through the navigation controller for the artistId query
 * parameter.
 */
package com.naver.vibe.scheme;

import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

public class UriSchemeArtistEnd implements AppScheme<AppSchemeNavigationController> {

    public static final String AUTHORITY = "artistEnd";

    private String artistId;

    public UriSchemeArtistEnd(Uri uri) {
        artistId = uri.getQueryParameter("artistId");

        // Example: a uri carrying only artistID=7 gives 7; an empty artistId also falls back to
        // artistID, and null from both makes the scheme invalid.
        if (TextUtils.isEmpty(artistId)) {
            artistId = uri.getQueryParameter("artistID");
        }
    }

    @Override
    public Consumer<AppSchemeNavigationController> getConsumer() {
        return controller -> {
            controller.getNavigationController().navigateArtistEnd(artistId);
        };
    }

    @Override
    public boolean isValid() {
        return artistId != null;
    }

    @Override
    public int getExecuteMode() {
        return ExecuteMode.ABOVE_MAIN_APP;
    }

}
