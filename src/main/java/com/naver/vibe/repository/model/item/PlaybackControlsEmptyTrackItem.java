/*
 * Empty item that returns empty strings instead of null for its title and both artist-name
 * getters; every other getter keeps EmptyItem's null, false or 0.
 */
package com.naver.vibe.repository.model.item;

import androidx.annotation.Nullable;

public class PlaybackControlsEmptyTrackItem extends EmptyItem {

    @Override
    public String getTitle() {
        return "";
    }

    @Nullable
    @Override
    public String getArtistNames() {
        return "";
    }

    @Nullable
    @Override
    public String getArtistName() {
        return "";
    }

}
