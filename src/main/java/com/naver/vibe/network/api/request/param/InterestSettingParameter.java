/*
 * Stores lists of ids as comma-joined strings with nulls dropped, so [a, null, b] becomes a,b; an
 * empty list joins to an empty string, which removes the key.
 */
package com.naver.vibe.network.api.request.param;

import com.google.common.base.Joiner;

import java.util.List;

public class InterestSettingParameter extends RestApiParameter {

    public void setSelected(List<String> selected) {
        put(RestApiParameterKey.SELECTED, Joiner.on(",").skipNulls().join(selected));
    }

    public void setArtistIdPool(List<String> artistIds) {
        put(RestApiParameterKey.ARTIST_ID_POOL, Joiner.on(",").skipNulls().join(artistIds));
    }

    @Override
    protected boolean validate() {
        return true;
    }
}
