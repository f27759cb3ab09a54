/*
 * End-list track row that adds the track's lyric and a fixed search keyword for the lyric layout.
 * All other state and click handling come from ListEndTrackItemViewModel.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Track;

public class ListEndTrackLyricItemViewModel extends ListEndTrackItemViewModel {
    /**
     * Set once at construction, with no setter or notification, so a different query needs a new
     * view model.
     */
    private final String queryKeyword;

    public ListEndTrackLyricItemViewModel(Track track, String queryKeyword) {
        super(track);
        this.queryKeyword = queryKeyword;
    }

    @Bindable
    public String getLyric() {
        return getTrack().getLyric();
    }

    @Bindable
    public String getQueryKeyword() {
        return queryKeyword;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_end_track_list_lyric_item;
    }
}
