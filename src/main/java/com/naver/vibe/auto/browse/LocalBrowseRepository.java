/*
 * Base for local repositories that pulls a media id out of a Kind.
 */
package com.naver.vibe.auto.browse;

public abstract class LocalBrowseRepository<T> implements BrowseRepository {

    protected boolean hasQueryMediaIdParameter(Kind pathKind) {
        return parseMediaId(pathKind) != null;
    }

    /**
     * A UriKind with a URI yields its "mediaId" query parameter, which may be null. Any other kind
     * yields its id, and null yields null.
     */
    protected String parseMediaId(Kind pathKind) {
        if (pathKind == null) {
            return null;
        }

        if (pathKind instanceof UriKind && ((UriKind) pathKind).getUri() != null) {
            return ((UriKind) pathKind).getUri().getQueryParameter("mediaId");
        }

        return pathKind.getId();
    }
}
