/*
 * Builds MediaStore album art URIs from an album id and recognizes strings pointing into the media
 * provider's album thumbnail folder.
 */
package com.naver.vibe.util;

import android.content.ContentUris;
import android.net.Uri;
import android.text.TextUtils;

public class MediaStoreAlbumThumbContentUris {
    /**
     * The id becomes the last path segment; for example, 42 gives .../albumart/42.
     */
    public static Uri withAppendedId(long id) {
        return ContentUris.withAppendedId(
                Uri.parse("content://media/external/audio/albumart"),
                id);
    }

    public static boolean hasMediaStoreAlbumThumbs(String albumArtThumbUri) {
        if (TextUtils.isEmpty(albumArtThumbUri)) {
            return false;
        }
        return albumArtThumbUri.contains("/com.android.providers.media/albumthumbs/");
    }
}
