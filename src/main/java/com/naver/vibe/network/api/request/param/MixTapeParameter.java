/*
 * Holds the artist ids as one comma-joined string; validate passes only once setArtistIds has
 * stored a non-empty result, since an empty or all-null list removes the key.
 */
package com.naver.vibe.network.api.request.param;

import com.google.common.base.Joiner;

import java.util.List;

public class MixTapeParameter extends RestApiParameter {

    public void setArtistIds(List<String> artistIds) {
        put(RestApiParameterKey.ARTIST_IDS, Joiner.on(",").skipNulls().join(artistIds));
    }

    @Override
    protected boolean validate() {
        return get(RestApiParameterKey.ARTIST_IDS) != null;
    }
}
