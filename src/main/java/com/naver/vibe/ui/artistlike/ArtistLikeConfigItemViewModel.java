/*
 * Wraps one Artist as a grid item whose name, image and like flag feed data binding; a click hands
 * the item to the listener given at construction.
 */
package com.naver.vibe.ui.artistlike;

import androidx.core.util.Consumer;
import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.ui.common.ItemViewModel;

public final class ArtistLikeConfigItemViewModel extends ItemViewModel {

    private Artist artist;
    private Consumer<ArtistLikeConfigItemViewModel> clickListener;
    /**
     * Starts false; only setLike changes it, and each change notifies the bound view through
     * BR.like.
     */
    private boolean like;

    public ArtistLikeConfigItemViewModel(Artist artist,
                                         Consumer<ArtistLikeConfigItemViewModel> clickListener) {
        this.artist = artist;
        this.clickListener = clickListener;
    }

    @Bindable
    public String getArtistName() {
        return artist.getArtistName();
    }

    @Bindable
    public String getProfileImage() {
        return artist.getImageUrl();
    }

    @Bindable
    public boolean isLike() {
        return like;
    }

    public String getArtistId() {
        return artist.getArtistId();
    }

    public void setLike(boolean like) {
        this.like = like;
        notifyPropertyChanged(BR.like);
    }

    public Artist getArtist() {
        return artist;
    }

    @Override
    public void onClickItem() {
        // The listener receives the item itself, so it can read the artist and toggle the like
        // state.
        clickListener.accept(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_artist_like_config_item;
    }
}
