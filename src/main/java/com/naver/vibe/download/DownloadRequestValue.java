/*
 * Holds one track to download together with the id, optional title and type of the source it came
 * from, as an immutable value made through a nested builder. The builder starts empty or, through
 * toBuilder, from an existing request, so a caller can copy a request and change some fields;
 * autoBuild then checks that source id, source type and track item are all set.
 */
package com.naver.vibe.download;

import com.naver.vibe.repository.model.item.TrackItem;

import java.util.Objects;

final class DownloadRequestValue extends DownloadRequest {
    private final String sourceId;
    private final String sourceTitle;
    private final DownloadSourceType sourceType;
    /**
     * sourceId, sourceType and trackItem are never null once built; only sourceTitle may be null,
     * which is why hashCode null-checks that field alone.
     */
    private final TrackItem trackItem;

    private DownloadRequestValue(String sourceId, String sourceTitle, DownloadSourceType sourceType,
            TrackItem trackItem) {
        this.sourceId = sourceId;
        this.sourceTitle = sourceTitle;
        this.sourceType = sourceType;
        this.trackItem = trackItem;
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
    public DownloadSourceType getSourceType() {
        return sourceType;
    }

    @Override
    public TrackItem getTrackItem() {
        return trackItem;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in declaration order, each XORed into the running value and multiplied
        // by 1000003 with wrapping overflow; a null title contributes 0.
        int h = (sourceId.hashCode() ^ 1000003) * 1000003;
        h = (h ^ (sourceTitle == null ? 0 : sourceTitle.hashCode())) * 1000003;
        h = (h ^ sourceType.hashCode()) * 1000003;
        return h ^ trackItem.hashCode();
    }

    @Override
    public DownloadRequest.Builder toBuilder() {
        // The new builder starts with this request's four fields, so changing the builder leaves
        // this instance untouched.
        return new DownloadRequestValueBuilder(this);
    }

    static final class DownloadRequestValueBuilder extends DownloadRequest.Builder {
        private String sourceId;
        private String sourceTitle;
        private DownloadSourceType sourceType;
        private TrackItem trackItem;

        DownloadRequestValueBuilder() {
        }

        /**
         * Reads through the getters, so any DownloadRequest can seed a builder; these values skip
         * the null checks the setters apply, leaving autoBuild to catch a missing one.
         */
        private DownloadRequestValueBuilder(DownloadRequest source) {
            sourceId = source.getSourceId();
            sourceTitle = source.getSourceTitle();
            sourceType = source.getSourceType();
            trackItem = source.getTrackItem();
        }

        @Override
        public DownloadRequest.Builder setSourceId(String sourceId) {
            Objects.requireNonNull(sourceId, "Null sourceId");
            this.sourceId = sourceId;
            return this;
        }

        @Override
        public DownloadRequest.Builder setSourceTitle(String sourceTitle) {
            this.sourceTitle = sourceTitle;
            return this;
        }

        @Override
        public DownloadRequest.Builder setSourceType(DownloadSourceType sourceType) {
            Objects.requireNonNull(sourceType, "Null sourceType");
            this.sourceType = sourceType;
            return this;
        }

        @Override
        public DownloadRequest.Builder setTrackItem(TrackItem trackItem) {
            Objects.requireNonNull(trackItem, "Null trackItem");
            this.trackItem = trackItem;
            return this;
        }

        @Override
        public DownloadRequest autoBuild() {
            String missing = "";
            if (sourceId == null) {
                missing = missing + " sourceId";
            }
            if (sourceType == null) {
                missing = missing + " sourceType";
            }
            // All missing names are collected before throwing, e.g. "Missing required properties:
            // sourceType trackItem" when only sourceId was set.
            if (trackItem == null) {
                missing = missing + " trackItem";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new DownloadRequestValue(sourceId, sourceTitle, sourceType, trackItem);
        }
    }
}
