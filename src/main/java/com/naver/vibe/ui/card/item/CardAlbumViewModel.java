/*
 * Presents an Album as a card. The constructor copies the image URL, title, joined artist names,
 * rank and price into fields, and the bindable getters read only those copies, so the setters
 * change what is shown without touching the album. Each setter stores its value and calls
 * notifyPropertyChanged with the matching BR id so bound views refresh. A click or long click
 * posts an ITEM action event carrying the album, and the long click passes an extra argument of 1.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Rank;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class CardAlbumViewModel extends ItemViewModel {
    private Album album;
    private boolean showRankVariation;
    private int index;
    private String albumImageUrl;
    private String title;
    private String artistName;
    private Rank rank;
    private String coin;
    private boolean showCoinBadge;

    public CardAlbumViewModel(Album album) {
        this.album = album;
        albumImageUrl = album.getImageUrl();
        title = album.getAlbumTitle();
        artistName = ArtistItemUtils.concatArtistsNames(album);
        rank = album.getRank();
        // The price becomes its text form, so a price of 3 gives "3"; the coin badge shows only
        // for a positive price, so 0 hides it.
        coin = String.valueOf(album.getPrice());
        showCoinBadge = album.getPrice() > 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_album_item;
    }

    @Bindable
    public int getRankVariation() {
        // Returns 0 when variation display is off or the album has no rank, which also keeps a
        // null rank from being dereferenced.
        if (!showRankVariation || rank == null) return 0;
        return rank.getRankVariation();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getAlbumImageUrl() {
        return albumImageUrl;
    }

    @Bindable
    public String getArtistName() {
        return artistName;
    }

    @Bindable
    public boolean isShowRankVariation() {
        return showRankVariation;
    }

    @Bindable
    public boolean isShowCoinBadge() {
        return showCoinBadge;
    }

    /**
     * The flag starts false, so getRankVariation returns 0 until this is called with true.
     */
    public void setShowRankVariation(boolean showRankVariation) {
        this.showRankVariation = showRankVariation;
        notifyPropertyChanged(BR.showRankVariation);
    }

    @Bindable
    public int getIndex() {
        return index;
    }

    @Bindable
    public String getCoin() {
        return coin;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(BR.index);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setAlbumImageUrl(String albumImageUrl) {
        this.albumImageUrl = albumImageUrl;
        notifyPropertyChanged(BR.albumImageUrl);
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
        notifyPropertyChanged(BR.artistName);
    }

    public void setShowCoinBadge(boolean showCoinBadge) {
        this.showCoinBadge = showCoinBadge;
        notifyPropertyChanged(BR.showCoinBadge);
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(
            DefaultItemActionType.ITEM, album));
    }

    @Override
    public boolean onLongClickItem() {
        // Unlike onClickItem, this returns invokeEvent's boolean result to the caller of the
        // long-click handler.
        return invokeEvent(ItemActionEventFactory.create(
            DefaultItemActionType.ITEM, album, 1));
    }
}
