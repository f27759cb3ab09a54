/*
 * TrackItemViewModel that only swaps in the playlist track row layout and keeps all of the
 * parent's state and click handling.
 */
package com.naver.vibe.ui.card.item;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.item.TrackItem;

public class PlaylistTrackItemViewModel extends TrackItemViewModel {

    public PlaylistTrackItemViewModel(TrackItem trackItem) {
        super(trackItem);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_end_playlist_track_item;
    }
}
