/*
 * Builds album content URIs whose authority is "album", whose path is the album id and whose
 * "downloaded" query flag is set. It can also rewrap a URI that the base class parsed from a
 * Bundle.
 */
package com.naver.vibe.ui.end.album;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.naver.vibe.repository.ContentUri;

public class AlbumContentUri extends ContentUri {
    private static final String AUTHORITY = "album";

    private AlbumContentUri(Uri uri) {
        super(uri);
    }

    /**
     * Returns null when the base parse gives null; otherwise it rewraps that URI as is, with no
     * check of its authority.
     */
    public static AlbumContentUri parse(Bundle content) {
        ContentUri result = ContentUri.parse(content);
        if (result != null) {
            return new AlbumContentUri(result.getUri());
        }
        return null;
    }

    public static AlbumContentUri create(String id) {
        // A null or empty id gives null here; the two-argument overload has no such guard.
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        return create(id, false);
    }

    public static AlbumContentUri create(String id, boolean isDownloaded) {
        return new AlbumContentUri(builder()
                                       .authority(AUTHORITY)
                                       .appendPath(id)
                                       .appendQueryParameter("downloaded", Boolean.toString(isDownloaded))
                                       .build());
    }
}
