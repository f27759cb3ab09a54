/*
 * Builds and reads artist content URIs. create puts the id under the "artist" authority and
 * returns null for a null or empty id, while parse wraps whatever ContentUri.parse finds in a
 * bundle and returns null when that does.
 */
package com.naver.vibe.ui.end.artist;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.naver.vibe.repository.ContentUri;

public class ArtistContentUri extends ContentUri {
    private static final String AUTHORITY = "artist";

    private ArtistContentUri(Uri uri) {
        super(uri);
    }

    public static ArtistContentUri parse(Bundle bundle) {
        ContentUri parsed = ContentUri.parse(bundle);
        return parsed != null ? new ArtistContentUri(parsed.getUri()) : null;
    }

    public static ArtistContentUri create(String artistId) {
        return !TextUtils.isEmpty(artistId) ? new ArtistContentUri(builder().authority(AUTHORITY).appendPath(artistId).build()) : null;
    }
}
