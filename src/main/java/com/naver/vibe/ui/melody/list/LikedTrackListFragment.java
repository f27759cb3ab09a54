/*
 * Shows the liked tab by giving MelodyTrackListViewModel the request options from
 * TrackRequestOptionProvider.fromLikeIt(), so paging goes through the track repository, and
 * supplies the liked-tab empty message.
 */
package com.naver.vibe.ui.melody.list;

import com.naver.vibe.R;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

public class LikedTrackListFragment extends MelodyTrackListFragment {
    @Override
    protected PagedListViewModel<MelodyTrackItemViewModel> createPagedListViewModel() {
        return new MelodyTrackListViewModel(TrackRequestOptionProvider.fromLikeIt());
    }

    @Override
    protected int getEmptyMessageRes() {
        return R.string.melody_fromline_tab_liked_empty;
    }
}
