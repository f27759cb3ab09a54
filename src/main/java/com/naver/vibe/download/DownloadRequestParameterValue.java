/*
 * Holds the parameters of one download request as an immutable value: a required source id and
 * source type, nine optional descriptive strings and two optional track lists. Instances come only
 * from the nested builder, whose setters reject null for the two required fields and whose
 * autoBuild checks that both were set before calling the private constructor. Equality and hashing
 * cover all twelve fields and read the other side through the parent's getters, so a value matches
 * any DownloadRequestParameter that reports the same data.
 */
package com.naver.vibe.download;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.TrackItem;

import java.util.List;
import java.util.Objects;

final class DownloadRequestParameterValue extends DownloadRequestParameter {
    /**
     * Never null once built, because the builder's setter rejects null and autoBuild refuses to
     * build without it; the same holds for sourceType, which is why equals and hashCode call
     * methods on both directly.
     */
    private final String sourceId;
    private final DownloadSourceType sourceType;
    private final String sourceTitle;
    private final String sourceSubtitle;
    private final String sourceImageUrl;
    private final String artistId;
    private final String artistName;
    private final String genre;
    private final String releaseDate;
    private final String contentUpdateDate;
    /**
     * Both lists are kept exactly as the builder passed them, not copied, so later changes to the
     * caller's list show through this value and change its hash code.
     */
    private final List<Track> tracks;
    private final List<TrackItem> trackItems;

    /**
     * Private so that construction goes through ParameterValueBuilder.autoBuild, which has already
     * checked the required fields; this constructor does no checks of its own.
     */
    private DownloadRequestParameterValue(String sourceId, DownloadSourceType sourceType, String sourceTitle,
            String sourceSubtitle, String sourceImageUrl, String artistId, String artistName, String genre,
            String releaseDate, String contentUpdateDate, List<Track> tracks, List<TrackItem> trackItems) {
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.sourceTitle = sourceTitle;
        this.sourceSubtitle = sourceSubtitle;
        this.sourceImageUrl = sourceImageUrl;
        this.artistId = artistId;
        this.artistName = artistName;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.contentUpdateDate = contentUpdateDate;
        this.tracks = tracks;
        this.trackItems = trackItems;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public DownloadSourceType getSourceType() {
        return sourceType;
    }

    @Override
    public String getSourceTitle() {
        return sourceTitle;
    }

    @Override
    public String getSourceSubtitle() {
        return sourceSubtitle;
    }

    @Override
    public String getSourceImageUrl() {
        return sourceImageUrl;
    }

    @Override
    public String getArtistId() {
        return artistId;
    }

    @Override
    public String getArtistName() {
        return artistName;
    }

    @Override
    public String getGenre() {
        return genre;
    }

    @Override
    public String getReleaseDate() {
        return releaseDate;
    }

    @Override
    public String getContentUpdateDate() {
        return contentUpdateDate;
    }

    @Override
    public List<Track> getTracks() {
        return tracks;
    }

    @Override
    public List<TrackItem> getTrackItems() {
        return trackItems;
    }

    @Override
    public String toString() {
        // The text names the parent type rather than this class, so log output reads the same
        // whichever subclass holds the data.
        return "DownloadRequestParameter{sourceId=" + sourceId + ", sourceType=" + sourceType + ", sourceTitle="
                + sourceTitle + ", sourceSubtitle=" + sourceSubtitle + ", sourceImageUrl=" + sourceImageUrl
                + ", artistId=" + artistId + ", artistName=" + artistName + ", genre=" + genre + ", releaseDate="
                + releaseDate + ", contentUpdateDate=" + contentUpdateDate + ", tracks=" + tracks + ", trackItems="
                + trackItems + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any DownloadRequestParameter, not only this class, and compares field by field
        // through the other object's getters.
        if (!(o instanceof DownloadRequestParameter)) {
            return false;
        }
        DownloadRequestParameter other = (DownloadRequestParameter) o;
        // sourceId and sourceType use equals directly because neither can be null here; every
        // other field uses Objects.equals, so two nulls match and a null never equals a set value.
        return sourceId.equals(other.getSourceId())
                && sourceType.equals(other.getSourceType())
                && Objects.equals(sourceTitle, other.getSourceTitle())
                && Objects.equals(sourceSubtitle, other.getSourceSubtitle())
                && Objects.equals(sourceImageUrl, other.getSourceImageUrl())
                && Objects.equals(artistId, other.getArtistId())
                && Objects.equals(artistName, other.getArtistName())
                && Objects.equals(genre, other.getGenre())
                && Objects.equals(releaseDate, other.getReleaseDate())
                && Objects.equals(contentUpdateDate, other.getContentUpdateDate())
                && Objects.equals(tracks, other.getTracks())
                && Objects.equals(trackItems, other.getTrackItems());
    }

    @Override
    public int hashCode() {
        // Seeds with the sourceId hash XOR 1000003, then mixes in each field by XOR followed by a
        // multiply by 1000003; int overflow simply wraps. Field order matters, so reordering these
        // lines changes every hash while still keeping it consistent with equals.
        int h = ((sourceId.hashCode() ^ 1000003) * 1000003 ^ sourceType.hashCode()) * 1000003;
        // A null field contributes 0, in line with Objects.equals treating two nulls as equal.
        h = (h ^ (sourceTitle == null ? 0 : sourceTitle.hashCode())) * 1000003;
        h = (h ^ (sourceSubtitle == null ? 0 : sourceSubtitle.hashCode())) * 1000003;
        h = (h ^ (sourceImageUrl == null ? 0 : sourceImageUrl.hashCode())) * 1000003;
        h = (h ^ (artistId == null ? 0 : artistId.hashCode())) * 1000003;
        h = (h ^ (artistName == null ? 0 : artistName.hashCode())) * 1000003;
        h = (h ^ (genre == null ? 0 : genre.hashCode())) * 1000003;
        h = (h ^ (releaseDate == null ? 0 : releaseDate.hashCode())) * 1000003;
        h = (h ^ (contentUpdateDate == null ? 0 : contentUpdateDate.hashCode())) * 1000003;
        h = (h ^ (tracks == null ? 0 : tracks.hashCode())) * 1000003;
        return h ^ (trackItems == null ? 0 : trackItems.hashCode());
    }

    /**
     * Mutable accumulator for the fields; setters return the builder for chaining, may be called
     * in any order, and a later call overwrites an earlier one.
     */
    static final class ParameterValueBuilder extends DownloadRequestParameter.Builder {
        private String sourceId;
        private DownloadSourceType sourceType;
        private String sourceTitle;
        private String sourceSubtitle;
        private String sourceImageUrl;
        private String artistId;
        private String artistName;
        private String genre;
        private String releaseDate;
        private String contentUpdateDate;
        private List<Track> tracks;
        private List<TrackItem> trackItems;

        @Override
        public DownloadRequestParameter.Builder setSourceId(String sourceId) {
            // Fails fast with a NullPointerException at the setter, so a null never reaches the
            // missing-field check in autoBuild.
            Objects.requireNonNull(sourceId, "Null sourceId");
            this.sourceId = sourceId;
            return this;
        }

        @Override
        public DownloadRequestParameter.Builder setSourceType(DownloadSourceType sourceType) {
            Objects.requireNonNull(sourceType, "Null sourceType");
            this.sourceType = sourceType;
            return this;
        }

        /**
         * Optional fields accept null, which leaves the field unset or clears an earlier value.
         */
        @Override
        public DownloadRequestParameter.Builder setSourceTitle(String sourceTitle) {
            this.sourceTitle = sourceTitle;
            return this;
        }

        @Override
        public DownloadRequestParameter.Builder setSourceSubtitle(String sourceSubtitle) {
            this.sourceSubtitle = sourceSubtitle;
            return this;
        }

        @Override
        public DownloadRequestParameter.Builder setSourceImageUrl(String sourceImageUrl) {
            this.sourceImageUrl = sourceImageUrl;
            return this;
        }

        @Override
        public DownloadRequestParameter.Builder setArtistId(String artistId) {
            this.artistId = artistId;
            return this;
        }

        @Override
        public DownloadRequestParameter.Builder setArtistName(String artistName) {
            this.artistName = artistName;
            return this;
        }

        @Override
        public DownloadRequestParameter.Builder setGenre(String genre) {
            this.genre = genre;
            return this;
        }

        @Override
        public DownloadRequestParameter.Builder setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
            return this;
        }

        @Override
        public DownloadRequestParameter.Builder setContentUpdateDate(String contentUpdateDate) {
            this.contentUpdateDate = contentUpdateDate;
            return this;
        }

        @Override
        public DownloadRequestParameter.Builder setTracks(List<Track> tracks) {
            this.tracks = tracks;
            return this;
        }

        /**
         * Lets a caller inspect the track list collected so far before building; it is null if
         * setTracks was never called.
         */
        @Override
        public List<Track> getTracks() {
            return tracks;
        }

        @Override
        public DownloadRequestParameter.Builder setTrackItems(List<TrackItem> trackItems) {
            this.trackItems = trackItems;
            return this;
        }

        @Override
        public DownloadRequestParameter autoBuild() {
            // Names of unset required fields are appended one by one: with neither set the message
            // is "Missing required properties: sourceId sourceType", with only sourceType set it
            // ends in " sourceId".
            String missing = "";
            if (sourceId == null) {
                missing = missing + " sourceId";
            }
            if (sourceType == null) {
                missing = missing + " sourceType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Each call builds a fresh value from the current fields, so the builder can be
            // reused, but every value built from it shares the same list references.
            return new DownloadRequestParameterValue(sourceId, sourceType, sourceTitle, sourceSubtitle,
                    sourceImageUrl, artistId, artistName, genre, releaseDate, contentUpdateDate, tracks, trackItems);
        }
    }
}
