/*
 * Holds one track's metadata parsed from XML by the Simple framework: its identifier, title, a
 * nested ArtistList and Album, and a set of flags, numbers and strings. Only trackId is required;
 * every other field keeps its Java default when its element is missing. Setters mirror each getter
 * so code can also assemble or patch a track by hand, and the class extends
 * InterProcessParamElement like Album and Artist.
 */
package com.naver.audio.service.music;

import com.naver.playback.InterProcessParamElement;

import org.simpleframework.xml.Element;

/**
 * <track>
 */
public class Track extends InterProcessParamElement {

    /**
     * Required: a track without <trackId> fails to deserialize, and that also fails any
     * TrackResult that contains it.
     */
    @Element
    private String trackId;
    @Element(required = false)
    private String trackTitle;
    /**
     * Same ArtistList type Album uses; both are optional, so a track may carry its own list, its
     * album's list, both or neither.
     */
    @Element(required = false)
    private ArtistList artistList;
    /**
     * Nested Album whose own albumId and albumTitle are required, so a present but incomplete
     * <album> element fails the whole track.
     */
    @Element(required = false)
    private Album album;
    /**
     * Element names come from the fields, so <hasLyric>, <isMusicianLeague> and the rest must
     * match exactly. The isX/setX accessor names play no part in parsing.
     */
    @Element(required = false)
    private boolean hasLyric;
    @Element(required = false)
    private boolean isMusicianLeague;
    @Element(required = false)
    private boolean isDownload;
    @Element(required = false)
    private boolean isDRM;
    /**
     * Both numbers default to 0 when absent. A track with only <trackId> parses with trackNumber
     * 0, discNumber 0 and every boolean false.
     */
    @Element(required = false)
    private int trackNumber;
    @Element(required = false)
    private int discNumber;
    @Element(required = false)
    private boolean isPlugAlbum;
    /**
     * Free-form string with no parsing or validation here.
     */
    @Element(required = false)
    private String represent;
    @Element(required = false)
    private boolean isGift;
    @Element(required = false)
    private boolean hasVideo;
    @Element(required = false)
    private String videoId;
    /**
     * Unlike the other is-prefixed fields this one is a String, so its text is returned as
     * received rather than turned into a boolean.
     */
    @Element(required = false)
    private String isHqs;
    @Element(required = false)
    private boolean isFavorite;
    /**
     * Also a String, kept as sent even if it holds only digits.
     */
    @Element(required = false)
    private String trackSeq;
    @Element(required = false)
    private boolean isAdult;
    @Element(required = false)
    private boolean isMobileDownload;
    /**
     * Flags such as isAdult, isMobileDownload, isStreaming and isTopPopular are each read on their
     * own; no method here combines them into one decision.
     */
    @Element(required = false)
    private boolean isStreaming;
    @Element(required = false)
    private boolean isTopPopular;

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public ArtistList getArtistList() {
        return artistList;
    }

    public void setArtistList(ArtistList artistList) {
        this.artistList = artistList;
    }

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    public boolean isHasLyric() {
        return hasLyric;
    }

    public void setHasLyric(boolean hasLyric) {
        this.hasLyric = hasLyric;
    }

    public boolean isMusicianLeague() {
        return isMusicianLeague;
    }

    public void setMusicianLeague(boolean musicianLeague) {
        isMusicianLeague = musicianLeague;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public boolean isDRM() {
        return isDRM;
    }

    public void setDRM(boolean DRM) {
        isDRM = DRM;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(int trackNumber) {
        this.trackNumber = trackNumber;
    }

    public int getDiscNumber() {
        return discNumber;
    }

    public void setDiscNumber(int discNumber) {
        this.discNumber = discNumber;
    }

    public boolean isPlugAlbum() {
        return isPlugAlbum;
    }

    public void setPlugAlbum(boolean plugAlbum) {
        isPlugAlbum = plugAlbum;
    }

    public String getRepresent() {
        return represent;
    }

    public void setRepresent(String represent) {
        this.represent = represent;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public String getIsHqs() {
        return isHqs;
    }

    public void setIsHqs(String isHqs) {
        this.isHqs = isHqs;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTrackSeq() {
        return trackSeq;
    }

    public void setTrackSeq(String trackSeq) {
        this.trackSeq = trackSeq;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public void setAdult(boolean adult) {
        isAdult = adult;
    }

    public boolean isMobileDownload() {
        return isMobileDownload;
    }

    public void setMobileDownload(boolean mobileDownload) {
        isMobileDownload = mobileDownload;
    }

    public boolean isStreaming() {
        return isStreaming;
    }

    public void setStreaming(boolean streaming) {
        isStreaming = streaming;
    }

    public boolean isTopPopular() {
        return isTopPopular;
    }

    public void setTopPopular(boolean topPopular) {
        isTopPopular = topPopular;
    }

    /**
     * Joins every field into one string and calls toString on artistList and album; null
     * references print as null.
     */
    @Override
    public String toString() {
        return "Track{" +
                "trackId='" + trackId + '\'' +
                ", trackTitle='" + trackTitle + '\'' +
                ", artistList=" + artistList +
                ", album=" + album +
                ", hasLyric='" + hasLyric + '\'' +
                ", isMusicianLeague='" + isMusicianLeague + '\'' +
                ", isDownload=" + isDownload +
                ", isDRM='" + isDRM + '\'' +
                ", trackNumber=" + trackNumber +
                ", discNumber=" + discNumber +
                ", isPlugAlbum='" + isPlugAlbum + '\'' +
                ", represent='" + represent + '\'' +
                ", isGift=" + isGift +
                ", hasVideo=" + hasVideo +
                ", isHqs='" + isHqs + '\'' +
                ", isFavorite=" + isFavorite +
                ", videoId='" + videoId + '\'' +
                ", trackSeq='" + trackSeq + '\'' +
                ", isAdult=" + isAdult +
                ", isMobileDownload=" + isMobileDownload +
                ", isStreaming=" + isStreaming +
                ", isTopPopular=" + isTopPopular +
                '}';
    }
}
