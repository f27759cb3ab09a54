/*
 * Contract for loading browse items for a media id and passing them to a callback.
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;

import com.naver.vibe.auto.MediaBrowserItemProvider;

public interface BrowseRepository {

    void call(Uri mediaId, MediaBrowserItemProvider.Callback callback);
}
