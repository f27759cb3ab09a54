/*
 * Binds a Track to the artist-end track row layout and reuses all other behavior from
 * TrackItemViewModel.
 */
package com.naver.vibe.ui.card.item;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Track;

public final class ArtistTrackItemViewModel extends TrackItemViewModel {

    public ArtistTrackItemViewModel(Track track) {
        super(track);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_end_artist_track_item;
    }
}
