/*
 * Data model for one league content item, filled from XML by Simple XML, marked @Parcel for
 * Parceler and also Serializable. Fields are package-private because LeagueContent$$Parcelable
 * reads and writes them directly, so making them private or renaming them breaks that class. Every
 * element is optional, and a missing one leaves 0, false or null. Builder offers a second way to
 * create an instance, field by field.
 */
package com.naver.vibe.repository.model;

import java.io.Serializable;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;

@Parcel
public class LeagueContent implements Serializable {

    /**
     * An int, so a missing element reads as 0 and cannot be told apart from a real id of 0.
     */
    @Element(name ="contentId", required = false)
    int contentId;

    @Element(name ="title", required = false)
    String title;

    @Element(name ="division", required = false)
    String division;

    @Element(name ="genreId", required = false)
    String genreId;

    @Element(name ="genreName", required = false)
    String genreName;

    @Element(name ="type", required = false)
    String type;

    @Element(name ="imageUrl", required = false)
    String imageUrl;

    @Element(name ="isAdult", required = false)
    boolean isAdult;

    /**
     * Filled from the XML element isDownloaded, whose name differs from the field's.
     */
    @Element(name ="isDownloaded", required = false)
    boolean isDownload;

    @Element(name ="isGiftable", required = false)
    boolean isGiftable;

    @Element(name ="isStreaming", required = false)
    boolean isStreaming;

    @Element(name ="isPreplay", required = false)
    boolean isPreplay;

    /**
     * Kept as the raw string from XML; nothing here parses it.
     */
    @Element(name ="registYmdt", required = false)
    String registYmdt;

    @Element(name ="likeCount", required = false)
    int likeCount;

    @Element(name ="playCount", required = false)
    int playCount;

    @Element(name ="contentUrl", required = false)
    String contentUrl;

    /**
     * Getters return the stored values unchanged; any string may be null when its element was
     * absent.
     */
    public int getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getDivision() {
        return division;
    }

    public String getGenreId() {
        return genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public boolean isGiftable() {
        return isGiftable;
    }

    public boolean isStreaming() {
        return isStreaming;
    }

    public boolean isPreplay() {
        return isPreplay;
    }

    public String getRegistYmdt() {
        return registYmdt;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * Mutable builder whose setters each return the builder itself so calls chain; values never
     * set stay 0, false or null.
     */
    public static final class Builder {
        /**
         * Mirrors the fields of LeagueContent one to one; a field added there needs a slot, a
         * setter and a line in build() here as well.
         */
        int contentId;
        String title;
        String division;
        String genreId;
        String genreName;
        String type;
        String imageUrl;
        boolean isAdult;
        boolean isDownload;
        boolean isGiftable;
        boolean isStreaming;
        boolean isPreplay;
        String registYmdt;
        int likeCount;
        int playCount;
        String contentUrl;

        public Builder setContentId(int contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDivision(String division) {
            this.division = division;
            return this;
        }

        public Builder setGenreId(String genreId) {
            this.genreId = genreId;
            return this;
        }

        public Builder setGenreName(String genreName) {
            this.genreName = genreName;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setIsAdult(boolean isAdult) {
            this.isAdult = isAdult;
            return this;
        }

        public Builder setIsDownload(boolean isDownload) {
            this.isDownload = isDownload;
            return this;
        }

        public Builder setIsGiftable(boolean isGiftable) {
            this.isGiftable = isGiftable;
            return this;
        }

        public Builder setIsStreaming(boolean isStreaming) {
            this.isStreaming = isStreaming;
            return this;
        }

        public Builder setIsPreplay(boolean isPreplay) {
            this.isPreplay = isPreplay;
            return this;
        }

        public Builder setRegistYmdt(String registYmdt) {
            this.registYmdt = registYmdt;
            return this;
        }

        public Builder setLikeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public Builder setPlayCount(int playCount) {
            this.playCount = playCount;
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        /**
         * Makes a new LeagueContent on each call and copies all sixteen fields, so the builder can
         * be reused and later setter calls don't change objects already built. For example,
         * setTitle("A").build() followed by setTitle("B").build() gives two objects titled A and
         * B.
         */
        public LeagueContent build() {
            LeagueContent leagueContent = new LeagueContent();
            // The copy order differs from the field order but has no effect, since each assignment
            // is independent.
            leagueContent.isAdult = this.isAdult;
            leagueContent.contentUrl = this.contentUrl;
            leagueContent.imageUrl = this.imageUrl;
            leagueContent.isGiftable = this.isGiftable;
            leagueContent.genreName = this.genreName;
            leagueContent.contentId = this.contentId;
            leagueContent.playCount = this.playCount;
            leagueContent.division = this.division;
            leagueContent.likeCount = this.likeCount;
            leagueContent.isStreaming = this.isStreaming;
            leagueContent.title = this.title;
            leagueContent.isDownload = this.isDownload;
            leagueContent.type = this.type;
            leagueContent.registYmdt = this.registYmdt;
            leagueContent.genreId = this.genreId;
            leagueContent.isPreplay = this.isPreplay;
            return leagueContent;
        }
    }

}
