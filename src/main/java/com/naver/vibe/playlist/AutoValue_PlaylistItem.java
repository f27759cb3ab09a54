/*
 * Holds the sixteen properties of one queue entry in final fields; the private constructor takes
 * them all from a Builder, so build() and toBuilder() are the only ways in and out. No value is
 * checked: strings, trackItem, insertDate and contentType may be null, and ints may be any value.
 * toBuilder followed by build() gives an item with the same values.
 */
package com.naver.vibe.playlist;

import com.naver.vibe.repository.model.item.TrackItem;

import java.util.Date;

/**
 * Immutable PlaylistItem value. equals, hashCode and toString come from PlaylistItem. builder()
 * fills the numeric and flag defaults; the object properties may stay null.
 */
final class AutoValue_PlaylistItem extends PlaylistItem {
    private final long itemId;
    private final String channelId;
    private final String sourceId;
    private final String sourceTitle;
    private final String sourceDesc;
    private final String sourceThumbnail;
    /**
     * An int id, not the enum; AiDjToPlaylistParser fills it with
     * PlaylistSource.SourceType.AI_DJ.getTypeId().
     */
    private final int sourceType;
    private final TrackItem trackItem;
    /**
     * For an AI DJ item, AiDjToPlaylistParser sets order to the queue index and lastOrder to index
     * + 1, so index 3 gives order 3 and lastOrder 4.
     */
    private final int order;
    private final String transactionId;
    private final int lastOrder;
    private final boolean playable;
    private final boolean offline;
    private final Date insertDate;
    /**
     * May be null; ContentType.find returns null for an id it does not know.
     */
    private final ContentType contentType;
    /**
     * A plain int with no range check; AiDjToPlaylistParser sets it to 1.
     */
    private final int itemType;

    /**
     * Reads the builder's fields at this moment, so later setter calls on the same builder do not
     * reach this item; insertDate keeps the same Date reference the builder held.
     */
    private AutoValue_PlaylistItem(Builder b) {
        this.itemId = b.itemId;
        this.channelId = b.channelId;
        this.sourceId = b.sourceId;
        this.sourceTitle = b.sourceTitle;
        this.sourceDesc = b.sourceDesc;
        this.sourceThumbnail = b.sourceThumbnail;
        this.sourceType = b.sourceType;
        this.trackItem = b.trackItem;
        this.order = b.order;
        this.transactionId = b.transactionId;
        this.lastOrder = b.lastOrder;
        this.playable = b.playable;
        this.offline = b.offline;
        this.insertDate = b.insertDate;
        this.contentType = b.contentType;
        this.itemType = b.itemType;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public String getSourceTitle() {
        return sourceTitle;
    }

    @Override
    public String getSourceDesc() {
        return sourceDesc;
    }

    @Override
    public String getSourceThumbnail() {
        return sourceThumbnail;
    }

    @Override
    public int getSourceType() {
        return sourceType;
    }

    @Override
    public TrackItem getTrackItem() {
        return trackItem;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public String getTransactionId() {
        return transactionId;
    }

    @Override
    public int getLastOrder() {
        return lastOrder;
    }

    @Override
    public boolean isPlayable() {
        return playable;
    }

    @Override
    public boolean isOffline() {
        return offline;
    }

    @Override
    public Date getInsertDate() {
        return insertDate;
    }

    @Override
    public ContentType getContentType() {
        return contentType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Copies every property; the selection flag is not a property and starts unselected.
     */
    @Override
    public PlaylistItem.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Fields start at 0, false and null when the no-argument constructor is used, and build()
     * never fails for a value left unset.
     */
    static final class Builder extends PlaylistItem.Builder {
        private long itemId;
        private String channelId;
        private String sourceId;
        private String sourceTitle;
        private String sourceDesc;
        private String sourceThumbnail;
        private int sourceType;
        private TrackItem trackItem;
        private int order;
        private String transactionId;
        private int lastOrder;
        private boolean playable;
        private boolean offline;
        private Date insertDate;
        private ContentType contentType;
        private int itemType;

        Builder() {
        }

        /**
         * Goes through the getters, so the copy works from any PlaylistItem and takes all sixteen
         * values.
         */
        private Builder(PlaylistItem source) {
            this.itemId = source.getItemId();
            this.channelId = source.getChannelId();
            this.sourceId = source.getSourceId();
            this.sourceTitle = source.getSourceTitle();
            this.sourceDesc = source.getSourceDesc();
            this.sourceThumbnail = source.getSourceThumbnail();
            this.sourceType = source.getSourceType();
            this.trackItem = source.getTrackItem();
            this.order = source.getOrder();
            this.transactionId = source.getTransactionId();
            this.lastOrder = source.getLastOrder();
            this.playable = source.isPlayable();
            this.offline = source.isOffline();
            this.insertDate = source.getInsertDate();
            this.contentType = source.getContentType();
            this.itemType = source.getItemType();
        }

        /**
         * Each setter stores its argument as given and returns this for chaining, so a negative id
         * or order is kept.
         */
        @Override
        public PlaylistItem.Builder setItemId(long itemId) {
            this.itemId = itemId;
            return this;
        }

        @Override
        public PlaylistItem.Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        @Override
        public PlaylistItem.Builder setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @Override
        public PlaylistItem.Builder setSourceTitle(String sourceTitle) {
            this.sourceTitle = sourceTitle;
            return this;
        }

        @Override
        public PlaylistItem.Builder setSourceDesc(String sourceDesc) {
            this.sourceDesc = sourceDesc;
            return this;
        }

        @Override
        public PlaylistItem.Builder setSourceThumbnail(String sourceThumbnail) {
            this.sourceThumbnail = sourceThumbnail;
            return this;
        }

        @Override
        public PlaylistItem.Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        @Override
        public PlaylistItem.Builder setTrackItem(TrackItem trackItem) {
            this.trackItem = trackItem;
            return this;
        }

        @Override
        public PlaylistItem.Builder setOrder(int order) {
            this.order = order;
            return this;
        }

        @Override
        public PlaylistItem.Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        @Override
        public PlaylistItem.Builder setLastOrder(int lastOrder) {
            this.lastOrder = lastOrder;
            return this;
        }

        @Override
        public PlaylistItem.Builder setPlayable(boolean playable) {
            this.playable = playable;
            return this;
        }

        @Override
        public PlaylistItem.Builder setOffline(boolean offline) {
            this.offline = offline;
            return this;
        }

        @Override
        public PlaylistItem.Builder setInsertDate(Date insertDate) {
            this.insertDate = insertDate;
            return this;
        }

        @Override
        public PlaylistItem.Builder setContentType(ContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        @Override
        public PlaylistItem.Builder setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        @Override
        public PlaylistItem build() {
            // A new item per call; the builder stays usable, and each later build shows the
            // setters called so far.
            return new AutoValue_PlaylistItem(this);
        }
    }
}
