/*
 * Presents a Genre as a card. The image URL, stable genre name and genre code are copied at
 * construction, the title and image can be replaced through notifying setters, and a click posts
 * an ITEM event carrying the genre.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Genre;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class CardGenreViewModel extends ItemViewModel {

    private Genre genre;
    private String thumbImageUrl;
    private String title;
    private String genreCode;

    public CardGenreViewModel(Genre genre) {
        this.genre = genre;

        thumbImageUrl = genre.getImageUrl();
        // The title comes from getStableGenreName rather than another name field.
        title = genre.getStableGenreName();
        genreCode = genre.getGenreCode();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    /**
     * Not bindable; it returns the code copied at construction, and no setter changes it.
     */
    public String getGenreCode() {
        return genreCode;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
        notifyPropertyChanged(BR.thumbImageUrl);
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(
            DefaultItemActionType.ITEM, genre));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_genre_item;
    }
}
