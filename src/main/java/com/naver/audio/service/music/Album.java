/*
 * Holds one album record that the Simple XML framework fills through its annotated fields, plus
 * getters and setters so code can also build or edit an album by hand. It extends
 * InterProcessParamElement, whose behaviour is not defined here.
 */
package com.naver.audio.service.music;

import com.naver.playback.InterProcessParamElement;

import org.simpleframework.xml.Element;

public class Album extends InterProcessParamElement {

    /**
     * Required element, like albumTitle below. A document missing either one fails to deserialize,
     * while the four optional fields just stay null.
     */
    @Element
    private String albumId;
    @Element
    private String albumTitle;
    @Element(required = false)
    private String albumImg;
    /**
     * Kept as the single string the server sends; nothing here splits it into separate genres.
     */
    @Element(required = false)
    private String genreNameList;
    @Element(required = false)
    private String albumReleaseDate;
    /**
     * Nested element parsed by ArtistList's own mapping; null when the element is absent.
     */
    @Element(required = false)
    private ArtistList artistList;

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumImg() {
        return albumImg;
    }

    public String getGenreNameList() {
        return genreNameList;
    }

    public String getAlbumReleaseDate() {
        return albumReleaseDate;
    }

    public ArtistList getArtistList() {
        return artistList;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg = albumImg;
    }

    public void setGenreNameList(String genreNameList) {
        this.genreNameList = genreNameList;
    }

    public void setAlbumReleaseDate(String albumReleaseDate) {
        this.albumReleaseDate = albumReleaseDate;
    }

    public void setArtistList(ArtistList artistList) {
        this.artistList = artistList;
    }

    @Override
    public String toString() {
        return "Album{" +
                "albumId='" + albumId + '\'' +
                ", albumTitle='" + albumTitle + '\'' +
                ", albumImg='" + albumImg + '\'' +
                ", genreNameList='" + genreNameList + '\'' +
                ", albumReleaseDate='" + albumReleaseDate + '\'' +
                ", artistList=" + artistList +
                '}';
    }
}
