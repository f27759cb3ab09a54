package com.naver.audio.service.music.vibemusic;

import java.io.Serializable;
import java.util.List;

/**
 * The "artists" of a track: { "artist": [ ... ] }.
 */
public class Artists implements Serializable {
    private List<Artist> artist;

    public List<Artist> getArtist() {
        return artist;
    }
}
