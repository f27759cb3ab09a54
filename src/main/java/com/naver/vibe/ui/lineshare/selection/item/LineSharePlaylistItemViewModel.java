/*
 * Wraps a LibraryItem as a selectable row for the share selection list. The bindable getters read
 * straight through to the wrapped item. The selected flag is the only state held here, and it
 * changes only through setSelected, which notifies data binding. A click does not toggle selection
 * here; it emits a PLAYLIST_SELECTION event carrying this view model, and the receiver decides
 * what happens.
 */
package com.naver.vibe.ui.lineshare.selection.item;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.multiselection.SelectableViewModel;

import java.util.Collections;
import java.util.List;

public class LineSharePlaylistItemViewModel extends ItemViewModel implements SelectableViewModel<String> {

    private LibraryItem libraryItem;
    private boolean selected;

    public LineSharePlaylistItemViewModel(LibraryItem libraryItem) {
        this.libraryItem = libraryItem;
    }

    public LibraryItem getLibraryItem() {
        return libraryItem;
    }

    @Override
    @Bindable
    public String getId() {
        return libraryItem.getId();
    }

    @Bindable
    public String getTitle() {
        return libraryItem.getTitle();
    }

    @Bindable
    public String getSubtitle() {
        return libraryItem.getSubtitle();
    }

    @Bindable
    public List<String> getImageUrls() {
        // A collage is used only when there are at least four URLs. For example, three URLs plus a
        // non-empty single URL give a one-element list holding that single URL, and with neither
        // the result is null.
        if (libraryItem.getImageUrls() != null && libraryItem.getImageUrls().size() >= 4) {
            return libraryItem.getImageUrls();
        } else if (!TextUtils.isEmpty(libraryItem.getImageUrl())) {
            return Collections.singletonList(libraryItem.getImageUrl());
        } else {
            return null;
        }
    }

    @Bindable
    public int getTrackCount() {
        return libraryItem.getTrackCount();
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isSelectViewVisible() {
        return true;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Visibility is fixed by isSelectViewVisible returning true, so requests to change it have no
     * effect here.
     */
    @Override
    public void setSelectViewVisible(boolean selectViewVisible) {
    }

    /**
     * Flips the flag directly rather than going through a selector, so no selection limit is
     * checked on this path.
     */
    public void toggleSelected() {
        setSelected(!selected);
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(LineShareSelectionActionType.PLAYLIST_SELECTION, this));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_line_share_playlist_item;
    }
}
