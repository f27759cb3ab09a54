/*
 * Immutable playlist entry generated by AutoValue and built through a Builder whose defaults mark
 * id, order and lastOrder as unset with -1. Track details such as title and album are read through
 * the wrapped TrackItem. Identity is item id plus track id, and sorting follows order. The only
 * mutable state is a data-bound selection flag kept outside the value properties.
 */
package com.naver.vibe.playlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.auto.value.AutoValue;
import com.naver.vibe.BR;
import com.naver.vibe.repository.model.item.EmptyItem;
import com.naver.vibe.repository.model.item.TrackItem;

import java.io.Serializable;
import java.util.Date;

@AutoValue
public abstract class PlaylistItem extends BaseObservable
        implements Serializable, Cloneable, Comparable<PlaylistItem> {

    public static PlaylistItem empty(TrackItem trackItem) {
        return builder()
                .setTrackItem(trackItem)
                .build();
    }

    /**
     * insertDate is stamped when the builder is created, not when build is called.
     */
    public static Builder builder() {
        return new AutoValue_PlaylistItem.Builder()
                .setItemId(-1)
                .setOrder(-1)
                .setLastOrder(-1)
                .setPlayable(true)
                .setOffline(false)
                .setSourceType(PlaylistSource.SourceType.UNSPECIFIED.getTypeId())
                .setItemType(0)
                .setInsertDate(new Date());
    }

    public abstract long getItemId();

    public abstract String getChannelId();

    public abstract String getSourceId();

    public abstract String getSourceTitle();

    @Nullable
    public abstract String getSourceDesc();

    @Nullable
    public abstract String getSourceThumbnail();

    public abstract int getSourceType();

    public abstract TrackItem getTrackItem();

    public abstract int getOrder();

    @Nullable
    public abstract String getTransactionId();

    public abstract int getLastOrder();

    public abstract boolean isPlayable();

    public abstract boolean isOffline();

    public abstract Date getInsertDate();

    public abstract ContentType getContentType();

    public abstract int getItemType();

    public String getTrackId() {
        return getTrackItem().getContentItemId();
    }

    public String getTitle() {
        return getTrackItem().getTitle();
    }

    public String getAlbumId() {
        return getTrackItem().getAlbumId();
    }

    public String getArtistName() {
        return getTrackItem().getArtistNames();
    }

    public String getThumbnailImageUrl() {
        return getTrackItem().getImageUrl();
    }

    @Bindable
    public boolean isSelected() {
        return mSelected;
    }

    /**
     * mSelected is not an AutoValue property, so equals, hashCode and toBuilder ignore it;
     * notifyPropertyChanged refreshes the views bound to it.
     */
    public void setSelected(boolean selected) {
        mSelected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * The selected state of the item.
     */
    private boolean mSelected;

    public abstract Builder toBuilder();

    public static PlaylistItem empty() {
        return PlaylistItem.empty(new EmptyItem());
    }

    /**
     * Placeholder rows with an EmptyItem track that differ from empty() only in itemType, whose
     * default is 0.
     */
    public static PlaylistItem stationTitleItem() {
        return builder()
                .setTrackItem(new EmptyItem())
                .setItemType(2)
                .build();
    }

    public static PlaylistItem autoTitleItem() {
        return builder()
                .setTrackItem(new EmptyItem())
                .setItemType(3)
                .build();
    }

    @NonNull
    public String getAlbumTitle() {
        return getTrackItem().getAlbumTitle();
    }

    @NonNull
    @Override
    public String toString() {
        return "[" + getItemId() + "]" + getTrackItem().getTitle();
    }

    @Override
    public int hashCode() {
        // Narrows the long id to int, dropping its high 32 bits. Equal items share an id, so this
        // agrees with equals, and all unset (-1) ids collide.
        return (int) getItemId();
    }

    @Override
    public boolean equals(Object o) {
        // Requires the same item id and the same track id; any exception thrown while reading them
        // yields false. PlaylistRecoverManager relies on this through indexOf, and
        // PlaylistImpl.removeItemsAboveIndex through removeAll.
        try {
            if (!(o instanceof PlaylistItem)) {
                return false;
            }
            if (this.getItemId() != ((PlaylistItem) o).getItemId()) {
                return false;
            }
            return this.getTrackId().equals(((PlaylistItem) o).getTrackId());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int compareTo(@NonNull PlaylistItem o) {
        if (o != null) {
            if (this.getOrder() > o.getOrder()) {
                return 1;
            }
            if (this.getOrder() < o.getOrder()) {
                return -1;
            }
        }
        return 0;
    }

    @Override
    public PlaylistItem clone() {
        try {
            return (PlaylistItem) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setItemId(long itemId);

        public abstract Builder setChannelId(String channelId);

        public abstract Builder setSourceId(String sourceId);

        public abstract Builder setSourceTitle(String sourceTitle);

        public abstract Builder setSourceDesc(String sourceDesc);

        public abstract Builder setSourceThumbnail(String sourceThumbnailUrl);

        public abstract Builder setSourceType(int sourceType);

        public abstract Builder setTrackItem(TrackItem trackItem);

        public abstract Builder setOrder(int order);

        public abstract Builder setTransactionId(String transactionId);

        public abstract Builder setLastOrder(int lastOrder);

        public abstract Builder setPlayable(boolean playable);

        public abstract Builder setOffline(boolean offline);

        public abstract Builder setInsertDate(Date insertDate);

        public abstract Builder setContentType(ContentType contentType);

        public abstract Builder setItemType(int itemType);

        public abstract PlaylistItem build();
    }
}
