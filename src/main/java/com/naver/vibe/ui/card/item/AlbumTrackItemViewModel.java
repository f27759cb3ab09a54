/*
 * Adapts a TrackItem for an album track row, adding the track number and title and hit badge flags
 * to the base track view model.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.item.TrackItem;
import com.naver.vibe.repository.model.util.ArtistItemUtils;

public final class AlbumTrackItemViewModel extends TrackItemViewModel {

    public AlbumTrackItemViewModel(TrackItem trackItem) {
        super(trackItem);
    }

    @Override
    public String getArtistName() {
        // Replaces the base artist name with the featuring artists' names built by
        // ArtistItemUtils.
        return ArtistItemUtils.getFeaturingArtistsNames(getTrack());
    }

    @Bindable
    public String getTrackNumber() {
        return Integer.toString(getTrack().getTrackNumber());
    }

    @Bindable
    public boolean isShowTitleBadge() {
        return getTrack().isRepresent();
    }

    @Bindable
    public boolean isShowHitBadge() {
        // The hit badge is hidden whenever the title badge shows, so a track that is both
        // represent and top popular shows only the title badge.
        return getTrack().isTopPopular() && !getTrack().isRepresent();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_album_track_item;
    }
}
