/*
 * Track info for an AI DJ item that passes every field on to AiDjTrackInfo and also keeps the
 * track and album ids itself so they can be read back as strings. The nested Builder collects the
 * fields one setter at a time, each returning the builder for chaining. build then passes them to
 * the constructor, and any field never set is passed as null.
 */
package com.naver.vibe.playback.aidj;

import com.naver.audio.aidj.AiDjArtistInfo;
import com.naver.audio.aidj.AiDjTrackInfo;

import java.util.List;

public class LineMusicAiDjTrackInfo extends AiDjTrackInfo {

    /**
     * Copies of ids also given to the superclass, read through the getters ending in String.
     */
    private String trackId;
    private String albumId;

    public LineMusicAiDjTrackInfo(String trackId, String trackTitle, String albumId, String albumTitle,
            String albumImageUrl,
            List<AiDjArtistInfo> artists, String albumReleaseDate) {
        super(trackId, trackTitle, albumId, albumTitle, albumImageUrl,
                artists, albumReleaseDate);
        this.trackId = trackId;
        this.albumId = albumId;
    }

    public String getTrackIdString() {
        return trackId;
    }

    public String getAlbumIdString() {
        return albumId;
    }

    /**
     * Only the track id is needed up front; LineMusicAiDjTrack fills the remaining fields from a
     * fetched track.
     */
    public static class Builder {
        private String trackId;
        private String trackTitle;
        private String albumId;
        private String albumTitle;
        private String albumImageUrl;
        private String albumReleaseDate;
        private List<AiDjArtistInfo> artists;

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
         * Arguments follow the constructor's order, with the release date last; each call creates
         * a new info, so the builder can be reused.
         */
        public LineMusicAiDjTrackInfo build() {
            return new LineMusicAiDjTrackInfo(trackId, trackTitle, albumId, albumTitle, albumImageUrl,
                    artists, albumReleaseDate);
        }
    }
}
