/*
 * Kind backed by a URI; its id is the full URI string, or null when no URI was given.
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;

public class UriKind implements Kind {
    private final Uri uri;

    public UriKind(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public String getId() {
        return uri != null ? uri.toString() : null;
    }
}
