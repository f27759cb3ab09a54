/*
 * Holds an artist's id, name, image, group flag and share URL, set once through the constructor
 * and read back through getters.
 */
package com.naver.audio.aidj;

import com.naver.playback.InterProcessParamElement;

/**
 * Artist Info 객체
 */
public class AiDjArtistInfo extends InterProcessParamElement {

    private String artistId;
    private String artistName;
    private String artistImg;
    private boolean isGroup;
    private String shareUrl;

    /**
     * Each argument is stored as given, with no null or format checks. The class has no setters,
     * so the values cannot be changed through it after construction.
     */
    public AiDjArtistInfo(final String artistId, final String artistName, final String artistImg,
                          final boolean isGroup, final String shareUrl) {
        this.artistId = artistId;
        this.artistName = artistName;
        this.artistImg = artistImg;
        this.isGroup = isGroup;
        this.shareUrl = shareUrl;
    }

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

    public String getShareUrl() {
        return shareUrl;
    }
}
