/*
 * Models one music track that is filled from XML by Simple XML, moved between Android components
 * by Parceler, and also marked Serializable. Every element is optional and the root is not strict,
 * so unknown XML elements are ignored and missing ones keep Java defaults. The Builder is the one
 * path that checks required values: it needs a title and an album, while a parsed or unparcelled
 * Track may lack both. Equality and hashing use only trackId, so two tracks with the same id match
 * whatever their other fields hold.
 */
package com.naver.vibe.repository.model;

import com.naver.vibe.repository.model.common.RequiredPropertiesException;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

/**
 * Fields are package-private, with no modifier, so Track$$Parcelable in this package can read and
 * assign them directly; making them private would break that wrapper.
 */
@Parcel
@Root(strict = false)
public class Track implements Serializable {

    /**
     * trackId is the only field used by equals and hashCode; it may be null when the element is
     * absent, and two null-id tracks compare equal.
     */
    @Element(name = "trackId", required = false)
    String trackId;
    /**
     * Optional in XML but required by Builder.build, which throws if it is null.
     */
    @Element(name = "trackTitle", required = false)
    String trackTitle;
    @Element(name = "represent", required = false)
    boolean represent;
    @Element(name = "discNumber", required = false)
    int discNumber;
    @Element(name = "trackNumber", required = false)
    int trackNumber;
    /**
     * Optional in XML but required by Builder.build, so only tracks made through the Builder are
     * sure to have an album.
     */
    @Element(name = "album", required = false)
    Album album;
    @Element(name = "hasLyric", required = false)
    boolean hasLyric;
    @Element(name = "isStreaming", required = false)
    boolean isStreaming;
    /**
     * The XML element is named isDownloaded but the field is isDownload; toString prints it under
     * the XML name.
     */
    @Element(name = "isDownloaded", required = false)
    boolean isDownload;
    @Element(name = "isMobileDownload", required = false)
    boolean isMobileDownload;
    @Element(name = "isAdult", required = false)
    boolean isAdult;
    @Element(name = "hasVideo", required = false)
    boolean hasVideo;
    @Element(name = "videoId", required = false)
    int videoId;
    @Element(name = "isTopPopular", required = false)
    boolean isTopPopular;
    @Element(name = "isHqs", required = false)
    boolean isHqs;
    @Element(name = "isPlug", required = false)
    boolean isPlug;
    @Element(name = "shareUrl", required = false)
    String shareUrl;
    @Element(name = "rank", required = false)
    Rank rank;
    /**
     * The artist list may arrive under either element name, artistList or artists, and both fill
     * this one field.
     */
    @ElementListUnion({
            @ElementList(name = "artistList", required = false),
            @ElementList(name = "artists", required = false)
    })
    List<Artist> artists;
    @Element(name = "leagueContent", required = false)
    LeagueContent leagueContent;
    @Element(name = "isMusicianLeague", required = false)
    boolean isMusicianLeague;
    @Element(name = "downloadType", required = false)
    int downloadType;
    @Element(name = "listenedCount", required = false)
    int listenedCount;
    @Element(name = "price", required = false)
    int price;
    @Element(name = "lyric", required = false)
    String lyric;
    @Element(name = "isKaraokeEnabled", required = false)
    boolean isKaraokeEnabled;

    public String getTrackId() {
        return trackId;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public boolean isRepresent() {
        return represent;
    }

    public int getDiscNumber() {
        return discNumber;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public Album getAlbum() {
        return album;
    }

    public boolean hasLyric() {
        return hasLyric;
    }

    public boolean isStreaming() {
        return isStreaming;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public boolean isMobileDownload() {
        return isMobileDownload;
    }

    public boolean isAdult() {
        return isAdult;
    }

    /**
     * Returns hasVideo; the getter name has an extra "is" prefix compared with the field.
     */
    public boolean isHasVideo() {
        return hasVideo;
    }

    public int getVideoId() {
        return videoId;
    }

    public boolean isTopPopular() {
        return isTopPopular;
    }

    public boolean isHqs() {
        return isHqs;
    }

    public boolean isPlug() {
        return isPlug;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Rank getRank() {
        return rank;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this Track.
     */
    public List<Artist> getArtists() {
        return artists;
    }

    public LeagueContent getLeagueContent() {
        return leagueContent;
    }

    public boolean isMusicianLeague() {
        return isMusicianLeague;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public int getListenedCount() {
        return listenedCount;
    }

    public int getPrice() {
        return price;
    }

    public String getLyric() {
        return lyric;
    }

    public boolean isKaraokeEnabled() {
        return isKaraokeEnabled;
    }

    /**
     * Starts a Builder holding this track's current values, for making a changed copy; the
     * original is not changed.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Mutable builder whose setters return this, so calls can be chained before build. shareUrl,
     * rank and leagueContent have no setter, so they reach build only through the Builder(Track)
     * constructor.
     */
    public static final class Builder {
        private String trackId;
        private String trackTitle;
        private boolean represent;
        private int discNumber;
        private int trackNumber;
        private Album album;
        private boolean hasLyric;
        private boolean isStreaming;
        private boolean isDownload;
        private boolean isMobileDownload;
        private boolean isAdult;
        private boolean hasVideo;
        private int videoId;
        private boolean isTopPopular;
        private boolean isHqs;
        private boolean isPlug;
        private String shareUrl;
        private Rank rank;
        private List<Artist> artists;
        private LeagueContent leagueContent;
        private boolean isMusicianLeague;
        private int downloadType;
        private int listenedCount;
        private int price;
        private String lyric;
        private boolean isKaraokeEnabled;

        /**
         * Starts with Java defaults (null, false, 0), so build throws until a title and an album
         * have been set.
         */
        public Builder() {

        }

        /**
         * Copies field by field; album, rank, leagueContent and the artists list are shared by
         * reference, not duplicated.
         */
        public Builder(Track track) {
            trackId = track.trackId;
            trackTitle = track.trackTitle;
            represent = track.represent;
            discNumber = track.discNumber;
            trackNumber = track.trackNumber;
            album = track.album;
            hasLyric = track.hasLyric;
            isStreaming = track.isStreaming;
            isDownload = track.isDownload;
            isMobileDownload = track.isMobileDownload;
            isAdult = track.isAdult;
            hasVideo = track.hasVideo;
            videoId = track.videoId;
            isTopPopular = track.isTopPopular;
            isHqs = track.isHqs;
            isPlug = track.isPlug;
            shareUrl = track.shareUrl;
            rank = track.rank;
            artists = track.artists;
            leagueContent = track.leagueContent;
            isMusicianLeague = track.isMusicianLeague;
            downloadType = track.downloadType;
            listenedCount = track.listenedCount;
            price = track.price;
            lyric = track.lyric;
            isKaraokeEnabled = track.isKaraokeEnabled;
        }

        public Builder setTrackId(String trackId) {
            this.trackId = trackId;
            return this;
        }

        public Builder setTrackTitle(String trackTitle) {
            this.trackTitle = trackTitle;
            return this;
        }

        public Builder setRepresent(boolean represent) {
            this.represent = represent;
            return this;
        }

        public Builder setDiscNumber(int discNumber) {
            this.discNumber = discNumber;
            return this;
        }

        public Builder setTrackNumber(int trackNumber) {
            this.trackNumber = trackNumber;
            return this;
        }

        public Builder setAlbum(Album album) {
            this.album = album;
            return this;
        }

        public Builder setHasLyric(boolean hasLyric) {
            this.hasLyric = hasLyric;
            return this;
        }

        public Builder setStreaming(boolean streaming) {
            isStreaming = streaming;
            return this;
        }

        public Builder setDownload(boolean download) {
            isDownload = download;
            return this;
        }

        public Builder setMobileDownload(boolean mobileDownload) {
            isMobileDownload = mobileDownload;
            return this;
        }

        public Builder setAdult(boolean adult) {
            isAdult = adult;
            return this;
        }

        public Builder setHasVideo(boolean hasVideo) {
            this.hasVideo = hasVideo;
            return this;
        }

        public Builder setVideoId(int videoId) {
            this.videoId = videoId;
            return this;
        }

        public Builder setTopPopular(boolean topPopular) {
            isTopPopular = topPopular;
            return this;
        }

        public Builder setHqs(boolean hqs) {
            isHqs = hqs;
            return this;
        }

        public Builder setPlug(boolean plug) {
            isPlug = plug;
            return this;
        }

        /**
         * Stores the given list by reference, so the built Track sees later changes to it.
         */
        public Builder setArtists(List<Artist> artists) {
            this.artists = artists;
            return this;
        }

        public Builder setMusicianLeague(boolean musicianLeague) {
            isMusicianLeague = musicianLeague;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return this;
        }

        public Builder setListenedCount(int listenedCount) {
            this.listenedCount = listenedCount;
            return this;
        }

        public Builder setPrice(int price) {
            this.price = price;
            return this;
        }

        public Builder setLyric(String lyric) {
            this.lyric = lyric;
            return this;
        }

        public Builder setKaraokeEnabled(boolean karaokeEnabled) {
            isKaraokeEnabled = karaokeEnabled;
            return this;
        }

        /**
         * Checks trackTitle before album, so when both are missing the exception names trackTitle.
         * Each call makes a new Track, but nested objects and the list are shared between tracks
         * built from the same builder.
         */
        public Track build() {
            if (trackTitle == null) {
                throw new RequiredPropertiesException("trackTitle");
            }
            if (album == null) {
                throw new RequiredPropertiesException("album");
            }
            Track track = new Track();
            track.trackId = trackId;
            track.trackTitle = trackTitle;
            track.represent = represent;
            track.discNumber = discNumber;
            track.trackNumber = trackNumber;
            track.album = album;
            track.hasLyric = hasLyric;
            track.isStreaming = isStreaming;
            track.isDownload = isDownload;
            track.isMobileDownload = isMobileDownload;
            track.isAdult = isAdult;
            track.hasVideo = hasVideo;
            track.videoId = videoId;
            track.isTopPopular = isTopPopular;
            track.isHqs = isHqs;
            track.isPlug = isPlug;
            track.shareUrl = shareUrl;
            track.rank = rank;
            track.artists = artists;
            track.leagueContent = leagueContent;
            track.isMusicianLeague = isMusicianLeague;
            track.downloadType = downloadType;
            track.listenedCount = listenedCount;
            track.price = price;
            track.lyric = lyric;
            track.isKaraokeEnabled = isKaraokeEnabled;
            return track;
        }
    }

    /**
     * Only trackId is compared, so two tracks with the same id but different titles or albums are
     * equal; the instanceof test also accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Track)) {
            return false;
        }
        Track track = (Track) o;
        return Objects.equals(trackId, track.trackId);
    }

    /**
     * Hashes only trackId to stay consistent with equals; a null id hashes to 31, the result
     * Objects.hash gives for a single null element.
     */
    @Override
    public int hashCode() {
        return Objects.hash(trackId);
    }

    /**
     * Includes every field, and calls toString on album, rank, artists and leagueContent for their
     * text.
     */
    @Override
    public String toString() {
        return "Track{" +
                "trackId='" + trackId + '\'' +
                ", trackTitle='" + trackTitle + '\'' +
                ", represent=" + represent +
                ", discNumber=" + discNumber +
                ", trackNumber=" + trackNumber +
                ", album=" + album +
                ", hasLyric=" + hasLyric +
                ", isStreaming=" + isStreaming +
                ", isDownloaded=" + isDownload +
                ", isMobileDownload=" + isMobileDownload +
                ", isAdult=" + isAdult +
                ", hasVideo=" + hasVideo +
                ", videoId=" + videoId +
                ", isTopPopular=" + isTopPopular +
                ", isHqs=" + isHqs +
                ", isPlug=" + isPlug +
                ", shareUrl='" + shareUrl + '\'' +
                ", rank=" + rank +
                ", artists=" + artists +
                ", leagueContent=" + leagueContent +
                ", isMusicianLeague=" + isMusicianLeague +
                ", downloadType=" + downloadType +
                ", listenedCount=" + listenedCount +
                ", price=" + price +
                ", lyric=" + lyric +
                ", isKaraokeEnabled=" + isKaraokeEnabled +
                '}';
    }
}
