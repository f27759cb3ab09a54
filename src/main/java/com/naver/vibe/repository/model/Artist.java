/*
 * Describes one artist as read from XML, and it can travel between Android components through its
 * parcel wrapper or Java serialization. Every element is optional, so an absent one keeps its
 * default of null, false or 0. Equality rests on the id and name only, and Builder assembles an
 * instance in code.
 */
package com.naver.vibe.repository.model;

import java.io.Serializable;
import java.util.Objects;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Fields are package-private so the parcel wrapper in the same package can set them without
 * setters.
 */
@Parcel
@Root(name = "artist")
public class Artist implements Serializable {
    public static final String DELIMITER = ",";
    public static final String DISPLAY_DELIMITER = ", ";

    @Element(name = "artistId", required = false)
    String artistId;

    @Element(name = "artistName", required = false)
    String artistName;

    @Element(name = "isGroup", required = false)
    boolean isGroup;

    @Element(name = "imageUrl", required = false)
    String imageUrl;

    @Element(name = "shareUrl", required = false)
    String shareUrl;

    @Element(name = "debutDate", required = false)
    String debutDate;

    @Element(name = "genreNames", required = false)
    String genreNames;

    @Element(name = "officialAccount", required = false)
    OfficialAccount officialAccount;

    @Element(name = "likeCount", required = false)
    int likeCount;

    public String getArtistId() {
        return artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getDebutDate() {
        return debutDate;
    }

    public String getGenreNames() {
        return genreNames;
    }

    public OfficialAccount getOfficialAccount() {
        return officialAccount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Artist)) return false;
        Artist artist = (Artist) o;
        return Objects.equals(artistId, artist.artistId) &&
                Objects.equals(artistName, artist.artistName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal artists always produce the
        // same hash.
        return Objects.hash(artistId, artistName);
    }

    /**
     * Fluent builder: each setter returns this so calls chain, and build copies the collected
     * values into a new Artist.
     */
    public static final class Builder {
        private String artistId;
        private String artistName;
        private boolean isGroup;
        private String imageUrl;
        private String shareUrl;
        private OfficialAccount officialAccount;
        private int likeCount;

        public Builder() {
        }

        public Builder setArtistId(String artistId) {
            this.artistId = artistId;
            return this;
        }

        public Builder setArtistName(String artistName) {
            this.artistName = artistName;
            return this;
        }

        public Builder setGroup(boolean group) {
            isGroup = group;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setOfficialAccount(OfficialAccount officialAccount) {
            this.officialAccount = officialAccount;
            return this;
        }

        public Builder setLikeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        /**
         * debutDate and genreNames have no setter here, so both are null on a built artist.
         */
        public Artist build() {
            Artist artist = new Artist();
            artist.artistId = artistId;
            artist.artistName = artistName;
            artist.isGroup = isGroup;
            artist.imageUrl = imageUrl;
            artist.shareUrl = shareUrl;
            artist.officialAccount = officialAccount;
            artist.likeCount = likeCount;
            return artist;
        }
    }
}
