/*
 * Holds display details of one AI DJ track: ids, titles, album art URL, release date and artists.
 * It can be built with the constructor or with the nested Builder, which takes the track id up
 * front and fills the rest by chained setters. Fields are set once in the constructor and only
 * read afterwards through getters.
 */
package com.naver.audio.aidj;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also needs the artists list and its AiDjArtistInfo elements to be
 * serializable.
 */
public class AiDjTrackInfo implements Serializable {
    private String trackId;
    private String trackTitle;
    private String albumId;
    private String albumTitle;
    private String albumImageUrl;
    private String albumReleaseDate;
    private List<AiDjArtistInfo> artists;

    /**
     * Several String parameters sit side by side, so swapping albumId, albumTitle or albumImageUrl
     * still compiles; note that artists comes before albumReleaseDate here, unlike the field
     * order.
     */
    public AiDjTrackInfo(String trackId, String trackTitle, String albumId,
                         String albumTitle, String albumImageUrl,
                         List<AiDjArtistInfo> artists, String albumReleaseDate) {
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.albumId = albumId;
        this.albumTitle = albumTitle;
        this.albumImageUrl = albumImageUrl;
        this.albumReleaseDate = albumReleaseDate;
        this.artists = artists;
    }


    public String getTrackId() {
        return trackId;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumImageUrl() {
        return albumImageUrl;
    }

    public String getAlbumReleaseDate() {
        return albumReleaseDate;
    }

    /**
     * The stored list is returned without copying, so a caller's changes to it show up in this
     * object.
     */
    public List<AiDjArtistInfo> getArtists() {
        return artists;
    }

    @Override
    public String toString() {
        // trackId and albumId are printed without quotes, so a null prints the same as the text
        // "null" would for those two.
        return "AiDjTrackInfo{" +
                "trackId=" + trackId +
                ", trackTitle='" + trackTitle + '\'' +
                ", albumId=" + albumId +
                ", albumTitle='" + albumTitle + '\'' +
                ", albumImageUrl='" + albumImageUrl + '\'' +
                ", albumReleaseDate='" + albumReleaseDate + '\'' +
                ", artists=" + artists +
                '}';
    }

    /**
     * Any field whose setter is never called stays null in the built object; no field is checked.
     */
    public static class Builder {
        private String trackTitle;
        private String albumId;
        private String albumTitle;
        private String albumImageUrl;
        private List<AiDjArtistInfo> artists;
        private String albumReleaseDate;

        private String trackId;

        /**
         * The track id can only be given here, so every builder carries one, though it may still
         * be null.
         */
        public Builder(String trackId) {
            this.trackId = trackId;
        }


        public Builder setTrackTitle(String trackTitle) {
            this.trackTitle = trackTitle;
            return this;
        }

        public Builder setAlbumId(String albumId) {
            this.albumId = albumId;
            return this;
        }

        public Builder setAlbumTitle(String albumTitle) {
            this.albumTitle = albumTitle;
            return this;
        }

        public Builder setAlbumImageUrl(String albumImageUrl) {
            this.albumImageUrl = albumImageUrl;
            return this;
        }

        public Builder setAlbumReleaseDate(String albumReleaseDate) {
            this.albumReleaseDate = albumReleaseDate;
            return this;
        }

        public Builder setArtists(List<AiDjArtistInfo> artists) {
            this.artists = artists;
            return this;
        }


        /**
         * Can be called repeatedly; each call makes a new instance, and all of them share the same
         * artists list reference.
         */
        public AiDjTrackInfo build() {
            return new AiDjTrackInfo(trackId, trackTitle, albumId,
                    albumTitle, albumImageUrl, artists, albumReleaseDate);
        }


    }
}
