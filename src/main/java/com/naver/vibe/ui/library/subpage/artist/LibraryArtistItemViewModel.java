/*
 * Wraps one Artist as a bindable list row that exposes its id, name and image URL to the row
 * layout. A tap emits an ITEM event carrying the artist. A long press emits the same event with
 * the extra argument 1, which the page fragment subscribes to separately to open the action sheet.
 */
package com.naver.vibe.ui.library.subpage.artist;

import androidx.databinding.Bindable;

import com.naver.vibe.R;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.ui.common.DefaultItemActionType;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;

public final class LibraryArtistItemViewModel extends ItemViewModel {
    private Artist artist;

    public LibraryArtistItemViewModel(Artist artist) {
        this.artist = artist;
    }

    /**
     * The list diff callback uses this to decide whether two rows show the same artist.
     */
    public String getArtistId() {
        return artist.getArtistId();
    }

    @Bindable
    public String getTitle() {
        return artist.getArtistName();
    }

    @Bindable
    public String getThumbImageUrl() {
        return artist.getImageUrl();
    }

    @Override
    public boolean onLongClickItem() {
        return invokeEvent(ItemActionEventFactory.create(DefaultItemActionType.ITEM, artist, 1));
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(DefaultItemActionType.ITEM, artist));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_library_artist_item;
    }
}
