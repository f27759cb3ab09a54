/*
 * Album card that, at construction, copies the title, image, joined artist names and an info line
 * from an Album. Each of these can be replaced later with its own change notification. A tap and a
 * long tap both send the album in an ITEM event; the long tap passes an extra argument of 1 and
 * returns the dispatch result.
 */
package com.naver.vibe.ui.card.item;

import androidx.databinding.Bindable;

import com.google.common.base.Joiner;
import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public class LatestAlbumViewModel extends ItemViewModel {
    private String albumTitle;
    private String albumImageUrl;
    private String artistName;
    private String albumInfo;
    private Album album;

    public LatestAlbumViewModel(Album album) {
        this.album = album;
        this.albumImageUrl = album.getImageUrl();
        this.albumTitle = album.getAlbumTitle();
        this.artistName = ArtistItemUtils.concatArtistsNames(album);
        // skipNulls drops null parts only. A release date "R" with genres "G" gives "R · G", and
        // "R" with null genres gives "R" with no separator. An empty genre string is kept, so "R"
        // with "" gives "R · ".
        this.albumInfo = Joiner.on(" · ").skipNulls().join(album.getReleaseDate(), album.getAlbumGenres());

    }

    @Bindable
    public String getTitle() {
        return albumTitle;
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
    public String getAlbumInfo() {
        return albumInfo;
    }

    /**
     * Notifies BR.title, which matches the bindable getTitle, not the name of the albumTitle
     * field.
     */
    public void setTitle(String title) {
        this.albumTitle = title;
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

    /**
     * Takes the raw parts and joins them with the same rule as the constructor, so both paths
     * produce the same format.
     */
    public void setAlbumInfo(String releaseDate, String genres) {
        this.albumInfo = Joiner.on(" · ").skipNulls().join(releaseDate, genres);
        notifyPropertyChanged(BR.albumInfo);
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(
                DefaultItemActionType.ITEM,
                album));
    }

    /**
     * Returns whatever invokeEvent returns, so the caller learns whether the long tap was handled.
     */
    @Override
    public boolean onLongClickItem() {
        return invokeEvent(ItemActionEventFactory.create(
                DefaultItemActionType.ITEM,
                album,
                1));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_latest_album;
    }
}
