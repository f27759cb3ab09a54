/*
 * Adapts one Playlist into a bindable grid item, exposing its title, its subtitle as the
 * description and its image URLs to the layout returned by getLayoutRes.
 */
package com.naver.vibe.ui.interestconfig.subpage;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.ui.common.ItemViewModel;

import java.util.List;

public final class InterestConfigMixAlbumItemViewModel extends ItemViewModel {

    /**
     * Every getter reads from the playlist on each call, so nothing is cached here.
     */
    private final Playlist playlist;

    public InterestConfigMixAlbumItemViewModel(Playlist playlist) {
        this.playlist = playlist;
    }

    @Bindable
    public String getTitle() {
        return playlist.getTitle();
    }

    @Bindable
    public String getDescription() {
        return playlist.getSubTitle();
    }

    @Bindable
    public List<String> getImageUrls() {
        return playlist.getImageUrls();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_interest_config_mix_album_item;
    }
}
