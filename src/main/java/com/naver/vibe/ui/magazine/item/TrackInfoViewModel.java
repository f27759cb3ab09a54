/*
 * Binds a track-info element's title and content to the track-info layout. Unlike
 * AlbumInfoViewModel, it carries no image or ratio.
 */
package com.naver.vibe.ui.magazine.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.magazine.element.TrackInfoElement;
import com.naver.vibe.ui.common.ItemViewModel;

public final class TrackInfoViewModel extends ItemViewModel {
    private final TrackInfoElement trackInfoElement;

    public TrackInfoViewModel(TrackInfoElement trackInfoElement) {
        this.trackInfoElement = trackInfoElement;
    }

    @Bindable
    public String getTitle() {
        // Both getters read through to the element on each call, with no caching and no null
        // fallback.
        return trackInfoElement.getTitle();
    }

    @Bindable
    public String getContent() {
        return trackInfoElement.getContent();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_magazine_end_track_info;
    }
}
