/*
 * Holds the title shown above a magazine playlist, bound to the playlist title layout.
 */
package com.naver.vibe.ui.magazine.item;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.ui.common.ItemViewModel;

public final class PlaylistTitleViewModel extends ItemViewModel {
    @Bindable
    private String title;

    public PlaylistTitleViewModel(String title) {
        // A null title becomes an empty string, so getTitle never returns null.
        this.title = title != null ? title : "";
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_magazine_end_playlist_title;
    }
}
