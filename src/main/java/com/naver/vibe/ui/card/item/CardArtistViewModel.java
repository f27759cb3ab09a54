/*
 * Presents an Artist as a card whose subtitle comes from a pluggable SubheadAdapter: genre names
 * by default, or an abbreviated like count. The title and thumbnail URL are copied at construction
 * and can be replaced through setters that notify bound views. The subtitle is recomputed from the
 * artist on each getSubtitle call. Calling setIsMediaLocal(true) switches the layout to a linear
 * variant, and a click or long click posts an ITEM event carrying the artist.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.bumptech.glide.request.RequestOptions;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.databinding.GlideOptionProvider;
import com.naver.vibe.util.DecimalFormatUtils;

public class CardArtistViewModel extends ItemViewModel {

    /**
     * Turns an Artist into the subtitle text; getSubtitle calls it on every read rather than
     * caching the result.
     */
    public interface SubheadAdapter {
        String getSubHead(Artist artist);
    }

    public static final class GenreNamesUseSubheadAdapter implements SubheadAdapter {

        @Override
        public String getSubHead(Artist artist) {
            return artist.getGenreNames();
        }
    }

    public static final class LikeCountUseSubheadAdapter implements SubheadAdapter {

        @Override
        public String getSubHead(Artist artist) {
            // Puts a heart sign and a space before the like count, which
            // DecimalFormatUtils.formatAbbreviationNumber formats.
            return "\u2665 " + DecimalFormatUtils.formatAbbreviationNumber(artist.getLikeCount());
        }
    }

    /**
     * Picks the layout in getLayoutRes: false selects view_artist_item and true selects
     * view_artist_linear_item.
     */
    private boolean mediaLocal = false;

    private Artist artist;
    private String title;
    private String thumbImageUrl;

    private RequestOptions imageOption;
    private boolean useBigImage;

    /**
     * Starts false; setShowSubtitle changes it and notifies bound views.
     */
    private boolean showSubtitle;
    private SubheadAdapter subheadAdapter;

    public CardArtistViewModel(Artist artist) {
        this(artist, new GenreNamesUseSubheadAdapter());
    }

    public CardArtistViewModel(Artist artist, SubheadAdapter subheadAdapter) {
        this.artist = artist;

        title = artist.getArtistName();
        thumbImageUrl = artist.getImageUrl();
        imageOption = GlideOptionProvider.forArtist();
        // setUseBigImage later replaces this value without calling notifyPropertyChanged, unlike
        // the other setters.
        useBigImage = false;

        this.subheadAdapter = subheadAdapter;
    }

    public String getArtistId() {
        return artist.getArtistId();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubtitle() {
        return subheadAdapter.getSubHead(artist);
    }

    @Bindable
    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    @Bindable
    public RequestOptions getImageOption() {
        return imageOption;
    }

    @Bindable
    public boolean isUseBigImage() {
        return useBigImage;
    }

    @Bindable
    public boolean isShowSubtitle() {
        return showSubtitle;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setShowSubtitle(boolean showSubtitle) {
        this.showSubtitle = showSubtitle;
        notifyPropertyChanged(BR.showSubtitle);
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
        notifyPropertyChanged(BR.thumbImageUrl);
    }

    public void setUseBigImage(boolean useBigImage) {
        this.useBigImage = useBigImage;
    }

    public void setIsMediaLocal(boolean isMediaLocal) {
        mediaLocal = isMediaLocal;
    }

    @Override
    public int getLayoutRes() {
        if (mediaLocal) {
            return R.layout.view_artist_linear_item;
        } else {
            return R.layout.view_artist_item;
        }
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(
            DefaultItemActionType.ITEM, artist));
    }

    @Override
    public boolean onLongClickItem() {
        return invokeEvent(ItemActionEventFactory.create(
            DefaultItemActionType.ITEM, artist, 1));
    }
}
