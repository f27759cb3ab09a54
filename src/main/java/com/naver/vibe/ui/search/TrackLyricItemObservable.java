/*
 * Extends the track binding with the track's lyric text and the search keyword it was created
 * with, and exposes both as bindable properties.
 */
package com.naver.vibe.ui.search;

import androidx.databinding.Bindable;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.TrackItem;

public class TrackLyricItemObservable extends TrackItemObservable {

    /**
     * Set once in the constructor and never changed afterwards.
     */
    private String queryKeyword;

    public TrackLyricItemObservable(Track track, String queryKeyword) {
        super(track);
        this.queryKeyword = queryKeyword;
    }


    private static String extractLyric(TrackItem trackItem) throws Exception {
        return trackItem.getTrack().getLyric();
    }

    @Bindable
    public String getLyric() {
        return getString(TrackLyricItemObservable::extractLyric);
    }

    @Bindable
    public String getQueryKeyword() {
        return queryKeyword;
    }
}
