/*
 * Base for browse repositories backed by remote data: subclasses turn fetched records into browser
 * media items and share a media-id lookup on a Kind.
 */
package com.naver.vibe.auto.browse;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public abstract class RemoteBrowseRepository<T> implements BrowseRepository {

    abstract List<MediaBrowserCompat.MediaItem> fetchData(List<T> data);

    protected boolean hasQueryMediaIdParameter(Kind kind) {
        return parseMediaId(kind) != null;
    }

    protected String parseMediaId(Kind kind) {
        if (kind == null) {
            return null;
        }

        // A URI kind takes its id only from the mediaId query parameter, so a URI without one
        // gives null rather than the whole URI string.
        if (kind instanceof UriKind && (((UriKind) kind).getUri() != null)) {
            Uri uri = ((UriKind) kind).getUri();
            return uri.getQueryParameter("mediaId");
        }

        return kind.getId();
    }
}
