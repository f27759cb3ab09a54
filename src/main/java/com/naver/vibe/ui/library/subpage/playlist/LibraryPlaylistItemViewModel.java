/*
 * Wraps one library playlist entry as a bindable list row. The constructor copies fields from the
 * LibraryItem into its own bindable fields and resolves the playlist type once. Setters then
 * change those copies and notify data binding. Clicks forward the original LibraryItem as
 * NAVIGATE_END or MORE_MENU events. equals and hashCode let the paged list diff detect rows whose
 * content changed.
 */
package com.naver.vibe.ui.library.subpage.playlist;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.naver.vibe.BR;
import com.naver.vibe.R;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.ui.common.Identifiable;
import com.naver.vibe.ui.common.ItemActionEventFactory;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.library.subpage.PlaylistItemActionType;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class LibraryPlaylistItemViewModel extends ItemViewModel implements Identifiable<String> {

    private LibraryItem libraryItem;
    private LibraryItem.LibraryPlaylistType playlistType;

    private String id;
    private String title;
    private String subtitle;
    private List<String> imageUrls;
    private int trackCount;

    /**
     * Builds a LibraryItem from loose values so a row can be made without a repository model. Only
     * the single image URL is set here, so imageUrls ends up as a one-element list, or null when
     * imageUrl is empty.
     */
    public static LibraryPlaylistItemViewModel create(String type, String id, String title, String subtitle, String imageUrl, int trackCount) {
        LibraryItem libraryItem = new LibraryItem();
        libraryItem.setType(type);
        libraryItem.setId(id);
        libraryItem.setTitle(title);
        libraryItem.setSubtitle(subtitle);
        libraryItem.setImageUrl(imageUrl);
        libraryItem.setTrackCount(trackCount);

        return new LibraryPlaylistItemViewModel(libraryItem);
    }

    public LibraryPlaylistItemViewModel(LibraryItem libraryItem) {
        this.libraryItem = libraryItem;
        // The type is resolved from the raw type string once, and getType returns this cached
        // value.
        this.playlistType = LibraryItem.LibraryPlaylistType.findByTypeName(libraryItem.type);
        this.id = libraryItem.getId();
        this.title = libraryItem.getTitle();
        this.subtitle = libraryItem.getSubtitle();

        // A list of four or more URLs is used as is. With three URLs and a non-empty single URL,
        // only the single URL is kept. With neither, imageUrls stays null, so bindings must accept
        // null.
        if (libraryItem.getImageUrls() != null && libraryItem.getImageUrls().size() >= 4) {
            this.imageUrls = libraryItem.getImageUrls();
        } else if (!TextUtils.isEmpty(libraryItem.getImageUrl())) {
            this.imageUrls = Collections.singletonList(libraryItem.getImageUrl());
        }

        this.trackCount = libraryItem.getTrackCount();
    }

    public LibraryItem.LibraryPlaylistType getType() {
        return playlistType;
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
    public List<String> getImageUrls() {
        return imageUrls;
    }

    @Bindable
    public int getTrackCount() {
        return trackCount;
    }

    /**
     * Setters change only this view model's copies. libraryItem, which click events carry, keeps
     * its original values, and trackCount has no setter.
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

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyPropertyChanged(BR.imageUrls);
    }


    @Override
    public void onClickItem() {
        // A tap emits NAVIGATE_END carrying the LibraryItem, and the fragment routes it by the
        // item's type.
        invokeEvent(ItemActionEventFactory.create(PlaylistItemActionType.NAVIGATE_END, libraryItem));
    }

    @Override
    public boolean onLongClickItem() {
        // A long press emits MORE_MENU with the LibraryItem and returns invokeEvent's result as
        // the handled flag.
        return invokeEvent(ItemActionEventFactory.create(PlaylistItemActionType.MORE_MENU, libraryItem));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LibraryPlaylistItemViewModel that = (LibraryPlaylistItemViewModel) o;
        // Every field is compared, including trackCount and imageUrls, so the list diff treats a
        // change in any of them as changed content.
        return trackCount == that.trackCount &&
                Objects.equals(libraryItem, that.libraryItem)
                && playlistType == that.playlistType &&
                Objects.equals(id, that.id) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(imageUrls, that.imageUrls);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent.
        return Objects.hash(libraryItem, playlistType, id, title, subtitle, imageUrls, trackCount);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_library_playlist_item;
    }
}
