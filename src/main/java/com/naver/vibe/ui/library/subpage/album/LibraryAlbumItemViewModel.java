/*
 * Wraps one Album as a bindable grid cell: the constructor copies the image URL, title and joined
 * artist names into fields that the getters expose to the layout, and each setter replaces one
 * field and notifies data binding of that property only. Taps and long presses both send an ITEM
 * action carrying the album; the long press adds the argument 1, which the fragment's long-press
 * subscription matches. The list model gives every cell the same showItemInfo observable through
 * setFocusedOnScroll.
 */
package com.naver.vibe.ui.library.subpage.album;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.Identifiable;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.library.subpage.LibraryFocusable;

import java.util.Objects;

public class LibraryAlbumItemViewModel extends ItemViewModel implements Identifiable<String>, LibraryFocusable {
    /**
     * The constructor does not set this; it stays null until setFocusedOnScroll runs, which the
     * list model does right after creating each cell.
     */
    public ObservableBoolean showItemInfo;

    private Album album;
    private String imageUrl;
    private String title;
    private String artistName;

    public LibraryAlbumItemViewModel(Album album) {
        this.album = album;

        imageUrl = album.getImageUrl();
        title = album.getAlbumTitle();
        artistName = ArtistItemUtils.concatArtistsNames(album);
    }

    @Override
    public String getId() {
        return album.getAlbumId();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getAlbumImageUrl() {
        return imageUrl;
    }

    @Bindable
    public String getArtistName() {
        return artistName;
    }

    public void setTitle(String value) {
        title = value;
        notifyPropertyChanged(BR.title);
    }

    public void setAlbumImageUrl(String value) {
        imageUrl = value;
        notifyPropertyChanged(BR.albumImageUrl);
    }

    public void setArtistName(String value) {
        artistName = value;
        notifyPropertyChanged(BR.artistName);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_library_album_item;
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(DefaultItemActionType.ITEM, album));
    }

    @Override
    public boolean onLongClickItem() {
        return invokeEvent(ItemActionEventFactory.create(DefaultItemActionType.ITEM, album, 1));
    }

    @Override
    public void setFocusedOnScroll(ObservableBoolean showItemInfo) {
        this.showItemInfo = showItemInfo;
    }

    /**
     * Equality and the hash depend only on the album, so two cells for equal albums compare equal
     * even if a setter changed one cell's title, URL or artist text. The fragment's diff callback
     * uses this equals for its content check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LibraryAlbumItemViewModel that = (LibraryAlbumItemViewModel) o;
        return Objects.equals(album, that.album);
    }

    @Override
    public int hashCode() {
        return Objects.hash(album);
    }
}
