/*
 * Read-only track data with getters only and no setters or constructor. So a field the answer
 * leaves out reads as null, or false for the two flags.
 */
package com.naver.audio.service.music.vibemusic;

import com.naver.vibe.repository.model.Album;

import java.io.Serializable;

/**
 * A track as the music API answers it.
 */
public class VibeTrack implements Serializable {
    private String trackId;
    private String trackTitle;
    private Album album;
    private Artists artists;
    private boolean isAdult;
    private boolean isStreaming;

    public String getTrackId() {
        return trackId;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public Album getAlbum() {
        return album;
    }

    public Artists getArtists() {
        return artists;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public boolean isStreaming() {
        return isStreaming;
    }
}
