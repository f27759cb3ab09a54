/*
 * Reuses TrackItemViewModel's track binding but inflates the magazine's own track layout.
 */
package com.naver.vibe.ui.magazine.item;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.ui.card.item.TrackItemViewModel;

public final class MagazineTrackViewModel extends TrackItemViewModel {

    public MagazineTrackViewModel(Track track) {
        // All track data handling is left to the parent class.
        super(track);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_magazine_end_track;
    }
}
