/*
 * Holds one video entry, parsed from XML by Simple XML and carried between Android components
 * through Parceler. Every element is optional, so a missing one leaves the field at its Java
 * default: null for strings and nested objects, and false for flags. Fields are package-private
 * and have no setters. Video$$Parcelable in the same package and Builder assign them directly,
 * while other code reads them through the getters. ContentItemConverter reads isMusicianLeague to
 * choose which item wrapper to build.
 */
package com.naver.vibe.repository.model;

import java.io.Serializable;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;

/**
 * Video$$Parcelable.read calls new Video(), so any constructor added with parameters must keep a
 * no-argument one available.
 */
@Parcel
public class Video implements Serializable {

    /**
     * With required false, an absent videoType element leaves null. VideoType lists two of the
     * string values it can hold.
     */
    @Element(name = "videoType", required = false)
    String videoType;

    @Element(name = "videoId", required = false)
    String videoId;

    @Element(name = "videoTitle", required = false)
    String videoTitle;

    @Element(name = "artistName", required = false)
    String artistName;

    @Element(name = "playTime", required = false)
    String playTime;

    @Element(name = "registDate", required = false)
    String registDate;

    @Element(name = "shareUrl", required = false)
    String shareUrl;

    /**
     * Parsed as a nested element into its own model. If the element is absent the field stays
     * null, and getLeagueContent then returns null.
     */
    @Element(name = "leagueContent", required = false)
    LeagueContent leagueContent;

    @Element(name = "imageUrl", required = false)
    String imageUrl;

    @Element(name = "track", required = false)
    Track track;

    /**
     * Primitive flags cannot be null, so an absent element and an explicit false read the same.
     */
    @Element(name = "isAdult", required = false)
    boolean isAdult;

    @Element(name = "isFree", required = false)
    boolean isFree;

    @Element(name = "isMusicianLeague", required = false)
    boolean isMusicianLeague;

    @Element(name = "rank", required = false)
    Rank rank;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoType() {
        return videoType;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public boolean isFree() {
        return isFree;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getRegistDate() {
        return registDate;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Track getTrack() {
        return track;
    }

    /**
     * ContentItemConverter branches on this flag to pick which builder wraps this Video.
     */
    public boolean isMusicianLeague() {
        return isMusicianLeague;
    }

    public LeagueContent getLeagueContent() {
        return leagueContent;
    }

    public Rank getRank() {
        return rank;
    }

    /**
     * Serves as a holder of string values for videoType. Its fields are implicitly public static
     * final, and it declares no annotation elements.
     */
    public @interface VideoType {
        String REGULAR = "REGULAR";
        String TVCAST = "TVCAST";
    }

    /**
     * Fields that are not set keep null or false, and build checks nothing, so a Video can come
     * out with no id. Each setter returns the builder for chaining.
     */
    public static final class Builder {
        private boolean isAdult;
        private boolean isFree;
        private String imageUrl;
        private String videoTitle;
        private String videoId;
        private Track track;
        private String playTime;
        private LeagueContent leagueContent;
        private String videoType;
        private String artistName;
        private String registDate;
        private String shareUrl;
        private boolean isMusicianLeague;
        private Rank rank;

        public Builder setVideoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public Builder setVideoType(String videoType) {
            this.videoType = videoType;
            return this;
        }

        public Builder setIsAdult(boolean isAdult) {
            this.isAdult = isAdult;
            return this;
        }

        public Builder setIsFree(boolean isFree) {
            this.isFree = isFree;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
            return this;
        }

        public Builder setArtistName(String artistName) {
            this.artistName = artistName;
            return this;
        }

        public Builder setPlayTime(String playTime) {
            this.playTime = playTime;
            return this;
        }

        public Builder setRegistDate(String registDate) {
            this.registDate = registDate;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setTrack(Track track) {
            this.track = track;
            return this;
        }

        public Builder setIsMusicianLeague(boolean isMusicianLeague) {
            this.isMusicianLeague = isMusicianLeague;
            return this;
        }

        public Builder setLeagueContent(LeagueContent leagueContent) {
            this.leagueContent = leagueContent;
            return this;
        }

        public Builder setRank(Rank rank) {
            this.rank = rank;
            return this;
        }

        /**
         * Each call makes a new Video, so one Builder can produce several. References to Track,
         * Rank and LeagueContent are shared, not copied. A new Video field needs a line here as
         * well as matching write and read steps in Video$$Parcelable.
         */
        public Video build() {
            Video item = new Video();
            item.isAdult = isAdult;
            item.isFree = isFree;
            item.imageUrl = imageUrl;
            item.videoTitle = videoTitle;
            item.videoId = videoId;
            item.isMusicianLeague = isMusicianLeague;
            item.rank = rank;
            item.track = track;
            item.playTime = playTime;
            item.leagueContent = leagueContent;
            item.videoType = videoType;
            item.shareUrl = shareUrl;
            item.artistName = artistName;
            item.registDate = registDate;
            return item;
        }
    }
}
