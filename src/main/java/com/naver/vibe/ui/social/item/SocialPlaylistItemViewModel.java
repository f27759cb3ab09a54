/*
 * A list row for a library playlist. The constructor copies the displayed fields out of the
 * LibraryItem once and resolves its playlist type from the type name. The setters change those
 * copies and notify data binding, while the item itself is what click events carry: a tap emits
 * NAVIGATE_END, and a long press returns the result of emitting MORE_MENU.
 */
package com.naver.vibe.ui.social.item;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.ui.common.Identifiable;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.library.subpage.PlaylistItemActionType;

import java.util.List;
import java.util.Objects;

public class SocialPlaylistItemViewModel extends ItemViewModel implements Identifiable<String> {

    private String id;
    private String title;
    private String subtitle;
    private String imageUrl;
    private List<String> imageUrls;
    private int trackCount;

    private LibraryItem.LibraryPlaylistType type;
    private LibraryItem libraryItem;

    /**
     * libraryItem must be non-null, because every field is read from it here.
     */
    public SocialPlaylistItemViewModel(LibraryItem libraryItem) {
        this.libraryItem = libraryItem;
        this.type = LibraryItem.LibraryPlaylistType.findByTypeName(libraryItem.type);
        this.id = libraryItem.getId();
        this.title = libraryItem.getTitle();
        this.subtitle = libraryItem.getSubtitle();
        this.imageUrl = libraryItem.getImageUrl();
        // imageUrls and trackCount have no setters, so they keep these constructor values for the
        // life of the row.
        this.imageUrls = libraryItem.getImageUrls();
        this.trackCount = libraryItem.getTrackCount();
    }

    public LibraryItem getLibraryItem() {
        return libraryItem;
    }

    public LibraryItem.LibraryPlaylistType getType() {
        return type;
    }

    @Override
    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public List<String> getImageUrls() {
        return imageUrls;
    }

    @Bindable
    public int getTrackCount() {
        return trackCount;
    }

    /**
     * The setters update only these copies. libraryItem keeps its own values, so click events
     * still carry the data the row was built from.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(BR.subtitle);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    @Override
    public void onClickItem() {
        invokeEvent(ItemActionEventFactory.create(PlaylistItemActionType.NAVIGATE_END, libraryItem));
    }

    /**
     * Returns invokeEvent's result as the outcome of the long click.
     */
    @Override
    public boolean onLongClickItem() {
        return invokeEvent(ItemActionEventFactory.create(PlaylistItemActionType.MORE_MENU, libraryItem));
    }

    /**
     * Compares only id, title, subtitle and image URL, so two rows that differ only in type,
     * imageUrls, trackCount or libraryItem count as equal. hashCode uses the same four fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SocialPlaylistItemViewModel viewModel = (SocialPlaylistItemViewModel) o;
        return Objects.equals(id, viewModel.id) &&
                Objects.equals(title, viewModel.title) &&
                Objects.equals(subtitle, viewModel.subtitle) &&
                Objects.equals(imageUrl, viewModel.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, subtitle, imageUrl);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_social_playlist_item;
    }
}
