/*
 * Builds and reads lyrics content URIs under the "lyrics" authority, with the content item id as
 * the path. It can also carry the track's title, album title and artist names as query parameters.
 * parse rewraps a ContentUri read from a Bundle, and the getters read the query parameters back,
 * returning null where a URI lacks them.
 */
package com.naver.vibe.ui.end.more;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.repository.ContentUri;
import com.naver.vibe.repository.model.item.TrackItem;

public class LyricsContentUri extends ContentUri {

    private static final String AUTHORITY = "lyrics";

    private LyricsContentUri(Uri uri) {
        super(uri);
    }

    @Nullable
    public static LyricsContentUri parse(@Nullable Bundle bundle) {
        // A null result from ContentUri.parse gives null here. Otherwise the same Uri is reused,
        // and its authority is not checked.
        ContentUri contentUri = ContentUri.parse(bundle);
        if (contentUri == null) {
            return null;
        } else {
            return new LyricsContentUri(contentUri.getUri());
        }
    }

    @NonNull
    public static LyricsContentUri create(@NonNull String contentItemId) {
        // No query parameters are added here, so getTitle, getAlbumTitle and getArtistName all
        // return null on this URI.
        return new LyricsContentUri(builder()
            .authority(AUTHORITY)
                .appendPath(contentItemId)
                .build());
    }

    @NonNull
    public static LyricsContentUri create(@NonNull TrackItem track) {
        // Uri.Builder encodes each query value, and getQueryParameter decodes it, so titles with
        // spaces or symbols read back unchanged.
        return new LyricsContentUri(builder()
                .authority(AUTHORITY)
                .appendPath(track.getContentItemId())
                .appendQueryParameter("title", track.getTitle())
                .appendQueryParameter("albumTitle", track.getAlbumTitle())
                .appendQueryParameter("artistName", track.getArtistNames())
                .build());
    }

    @Nullable
    public String getTitle() {
        return getUri().getQueryParameter("title");
    }

    @Nullable
    public String getAlbumTitle() {
        return getUri().getQueryParameter("albumTitle");
    }

    @Nullable
    public String getArtistName() {
        return getUri().getQueryParameter("artistName");
    }
}
