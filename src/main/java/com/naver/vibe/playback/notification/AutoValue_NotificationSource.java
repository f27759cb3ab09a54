/*
 * Holds one immutable set of track and playback-source metadata for notifications, implementing
 * NotificationSource. Instances come only from the nested Builder because the constructor is
 * private. Builder.build() refuses to create an instance until every primitive-typed property has
 * been set, while String and ContentType properties may stay null. toBuilder() copies an instance
 * back into a Builder so a changed copy can be built without touching the original.
 */
package com.naver.vibe.playback.notification;

import com.naver.vibe.playlist.ContentType;

/**
 * The class is final and every field is final, so an instance never changes after build().
 */
final class AutoValue_NotificationSource extends NotificationSource {

    /**
     * itemId is required: build() fails if it was never set, though any long value, including 0,
     * is accepted.
     */
    private final long itemId;
    /**
     * trackId is the only reference field guaranteed non-null, because its setter rejects null and
     * build() rejects it when unset.
     */
    private final String trackId;
    /**
     * The fields from title through transactionId, other than sourceType, are optional and may
     * hold null.
     */
    private final String title;
    private final String artistName;
    private final String albumId;
    private final String artistId;
    private final String albumTitle;
    private final String thumbnailUrl;
    private final String likeId;
    private final String sourceId;
    private final String sourceTitle;
    /**
     * sourceType is required and checked in build().
     */
    private final int sourceType;
    private final String sourceDesc;
    private final String sourceThumbnail;
    private final String transactionId;
    /**
     * contentType is optional; build() never checks it, so it may be null.
     */
    private final ContentType contentType;
    /**
     * notificationImportance, order, trackIndex, and trackCount are required ints. build() lists
     * any that were never set.
     */
    private final int notificationImportance;
    private final int order;
    private final int trackIndex;
    private final int trackCount;

    /**
     * The constructor stores the arguments without any checks; all validation happens in
     * Builder.build() before this is called.
     */
    private AutoValue_NotificationSource(
            long itemId,
            String trackId,
            String title,
            String artistName,
            String albumId,
            String artistId,
            String albumTitle,
            String thumbnailUrl,
            String likeId,
            String sourceId,
            String sourceTitle,
            int sourceType,
            String sourceDesc,
            String sourceThumbnail,
            String transactionId,
            ContentType contentType,
            int notificationImportance,
            int order,
            int trackIndex,
            int trackCount) {
        this.itemId = itemId;
        this.trackId = trackId;
        this.title = title;
        this.artistName = artistName;
        this.albumId = albumId;
        this.artistId = artistId;
        this.albumTitle = albumTitle;
        this.thumbnailUrl = thumbnailUrl;
        this.likeId = likeId;
        this.sourceId = sourceId;
        this.sourceTitle = sourceTitle;
        this.sourceType = sourceType;
        this.sourceDesc = sourceDesc;
        this.sourceThumbnail = sourceThumbnail;
        this.transactionId = transactionId;
        this.contentType = contentType;
        this.notificationImportance = notificationImportance;
        this.order = order;
        this.trackIndex = trackIndex;
        this.trackCount = trackCount;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public String getTrackId() {
        return trackId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getArtistName() {
        return artistName;
    }

    @Override
    public String getAlbumId() {
        return albumId;
    }

    @Override
    public String getArtistId() {
        return artistId;
    }

    @Override
    public String getAlbumTitle() {
        return albumTitle;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public String getLikeId() {
        return likeId;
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
    public int getSourceType() {
        return sourceType;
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
    public String getTransactionId() {
        return transactionId;
    }

    @Override
    public ContentType getContentType() {
        return contentType;
    }

    @Override
    public int getNotificationImportance() {
        return notificationImportance;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public int getTrackIndex() {
        return trackIndex;
    }

    @Override
    public int getTrackCount() {
        return trackCount;
    }

    @Override
    public String toString() {
        // Every field is listed by name, and null references print as "null" through string
        // concatenation.
        return "NotificationSource{itemId=" + itemId + ", trackId=" + trackId + ", title=" + title + ", artistName="
                + artistName + ", albumId=" + albumId + ", artistId=" + artistId + ", albumTitle=" + albumTitle
                + ", thumbnailUrl=" + thumbnailUrl + ", likeId=" + likeId + ", sourceId=" + sourceId + ", sourceTitle="
                + sourceTitle + ", sourceType=" + sourceType + ", sourceDesc=" + sourceDesc + ", sourceThumbnail="
                + sourceThumbnail + ", transactionId=" + transactionId + ", contentType=" + contentType
                + ", notificationImportance=" + notificationImportance + ", order=" + order + ", trackIndex="
                + trackIndex + ", trackCount=" + trackCount + "}";
    }

    @Override
    public NotificationSource.Builder toBuilder() {
        // A new Builder is seeded with this instance's values. Because the fields are final, later
        // setter calls on it never affect this instance.
        return new Builder(this);
    }

    /**
     * Primitive properties are kept boxed here so that null can mean "not set yet", separate from
     * a set value such as 0. build() relies on that to report missing properties.
     */
    static final class Builder extends NotificationSource.Builder {
        private Long itemId;
        private String trackId;
        private String title;
        private String artistName;
        private String albumId;
        private String artistId;
        private String albumTitle;
        private String thumbnailUrl;
        private String likeId;
        private String sourceId;
        private String sourceTitle;
        private Integer sourceType;
        private String sourceDesc;
        private String sourceThumbnail;
        private String transactionId;
        private ContentType contentType;
        private Integer notificationImportance;
        private Integer order;
        private Integer trackIndex;
        private Integer trackCount;

        /**
         * Starts with every property null, so all seven required properties must be set before
         * build() succeeds.
         */
        Builder() {
        }

        /**
         * Copies every property from an existing instance, boxing the primitives. Every required
         * property is therefore set, and build() on an unchanged copy succeeds.
         */
        private Builder(NotificationSource source) {
            this.itemId = source.getItemId();
            this.trackId = source.getTrackId();
            this.title = source.getTitle();
            this.artistName = source.getArtistName();
            this.albumId = source.getAlbumId();
            this.artistId = source.getArtistId();
            this.albumTitle = source.getAlbumTitle();
            this.thumbnailUrl = source.getThumbnailUrl();
            this.likeId = source.getLikeId();
            this.sourceId = source.getSourceId();
            this.sourceTitle = source.getSourceTitle();
            this.sourceType = source.getSourceType();
            this.sourceDesc = source.getSourceDesc();
            this.sourceThumbnail = source.getSourceThumbnail();
            this.transactionId = source.getTransactionId();
            this.contentType = source.getContentType();
            this.notificationImportance = source.getNotificationImportance();
            this.order = source.getOrder();
            this.trackIndex = source.getTrackIndex();
            this.trackCount = source.getTrackCount();
        }

        @Override
        public NotificationSource.Builder setItemId(long itemId) {
            // The long is boxed into the Long field, which marks itemId as set even for 0.
            this.itemId = itemId;
            return this;
        }

        @Override
        public NotificationSource.Builder setTrackId(String trackId) {
            // A null trackId fails here with a NullPointerException, before build() is ever
            // reached.
            if (trackId == null) {
                throw new NullPointerException("Null trackId");
            }
            this.trackId = trackId;
            return this;
        }

        @Override
        public NotificationSource.Builder setTitle(String title) {
            // This setter, like the other String and ContentType setters, accepts null without
            // complaint.
            this.title = title;
            return this;
        }

        @Override
        public NotificationSource.Builder setArtistName(String artistName) {
            this.artistName = artistName;
            return this;
        }

        @Override
        public NotificationSource.Builder setAlbumId(String albumId) {
            this.albumId = albumId;
            return this;
        }

        @Override
        public NotificationSource.Builder setArtistId(String artistId) {
            this.artistId = artistId;
            return this;
        }

        @Override
        public NotificationSource.Builder setAlbumTitle(String albumTitle) {
            this.albumTitle = albumTitle;
            return this;
        }

        @Override
        public NotificationSource.Builder setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        @Override
        public NotificationSource.Builder setLikeId(String likeId) {
            this.likeId = likeId;
            return this;
        }

        @Override
        public NotificationSource.Builder setSourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @Override
        public NotificationSource.Builder setSourceTitle(String sourceTitle) {
            this.sourceTitle = sourceTitle;
            return this;
        }

        @Override
        public NotificationSource.Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        @Override
        public NotificationSource.Builder setSourceDesc(String sourceDesc) {
            this.sourceDesc = sourceDesc;
            return this;
        }

        @Override
        public NotificationSource.Builder setSourceThumbnail(String sourceThumbnail) {
            this.sourceThumbnail = sourceThumbnail;
            return this;
        }

        @Override
        public NotificationSource.Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        @Override
        public NotificationSource.Builder setContentType(ContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        @Override
        public NotificationSource.Builder setNotificationImportance(int notificationImportance) {
            this.notificationImportance = notificationImportance;
            return this;
        }

        @Override
        public NotificationSource.Builder setOrder(int order) {
            this.order = order;
            return this;
        }

        @Override
        public NotificationSource.Builder setTrackIndex(int trackIndex) {
            this.trackIndex = trackIndex;
            return this;
        }

        @Override
        public NotificationSource.Builder setTrackCount(int trackCount) {
            this.trackCount = trackCount;
            return this;
        }

        @Override
        public NotificationSource build() {
            // Collects the names of unset required properties, each with a leading space. For
            // example, a builder given only trackId fails with "Missing required properties:
            // itemId sourceType notificationImportance order trackIndex trackCount".
            String missing = "";
            if (this.itemId == null) {
                missing = missing + " itemId";
            }
            if (this.trackId == null) {
                missing = missing + " trackId";
            }
            if (this.sourceType == null) {
                missing = missing + " sourceType";
            }
            if (this.notificationImportance == null) {
                missing = missing + " notificationImportance";
            }
            if (this.order == null) {
                missing = missing + " order";
            }
            if (this.trackIndex == null) {
                missing = missing + " trackIndex";
            }
            if (this.trackCount == null) {
                missing = missing + " trackCount";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the Long and Integer fields is safe here because every one of them was
            // checked non-null above.
            return new AutoValue_NotificationSource(
                    this.itemId,
                    this.trackId,
                    this.title,
                    this.artistName,
                    this.albumId,
                    this.artistId,
                    this.albumTitle,
                    this.thumbnailUrl,
                    this.likeId,
                    this.sourceId,
                    this.sourceTitle,
                    this.sourceType,
                    this.sourceDesc,
                    this.sourceThumbnail,
                    this.transactionId,
                    this.contentType,
                    this.notificationImportance,
                    this.order,
                    this.trackIndex,
                    this.trackCount);
        }
    }

}
