/*
 * Carries one artist's details read from XML by the Simple framework through its annotated fields,
 * and adds setters so code can also build an artist directly.
 */
package com.naver.audio.service.music;

import com.naver.playback.InterProcessParamElement;

import org.simpleframework.xml.Element;

public class Artist extends InterProcessParamElement {
    /**
     * Every element is optional, so an artist element with no children still parses: the strings
     * stay null, the boolean false and both counts 0.
     */
    @Element(required = false)
    private String artistId;
    @Element(required = false)
    private String artistName;
    @Element(required = false)
    private String artistImg;
    /**
     * The XML element name comes from the field, <isGroup>, not from the isGroup/setGroup
     * accessors, so renaming this field changes which element is read.
     */
    @Element(required = false)
    private boolean isGroup;
    /**
     * A missing count reads as 0, which can't be told apart from a real count of zero.
     */
    @Element(required = false)
    private int artistTrackCount;
    @Element(required = false)
    private int artistAlbumCount;
    @Element(required = false)
    private String shareUrl;

    public String getArtistId() {
        return artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getArtistImg() {
        return artistImg;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public int getArtistTrackCount() {
        return artistTrackCount;
    }

    public int getArtistAlbumCount() {
        return artistAlbumCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setArtistImg(String artistImg) {
        this.artistImg = artistImg;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setArtistTrackCount(int artistTrackCount) {
        this.artistTrackCount = artistTrackCount;
    }

    public void setArtistAlbumCount(int artistAlbumCount) {
        this.artistAlbumCount = artistAlbumCount;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String toString() {
        // Builds the string by concatenation on every call and prints null fields as the text
        // null.
        return "Artist{" +
                "artistId='" + artistId + '\'' +
                ", artistName='" + artistName + '\'' +
                ", artistImg='" + artistImg + '\'' +
                ", isGroup=" + isGroup +
                ", artistTrackCount=" + artistTrackCount +
                ", artistAlbumCount=" + artistAlbumCount +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }
}
