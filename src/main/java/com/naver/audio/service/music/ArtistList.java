/*
 * Simple XML gathers every inline artist child into the list. Because it is not required, an
 * artistList with no artists leaves the field null rather than empty.
 */
package com.naver.audio.service.music;

import com.naver.playback.InterProcessParamElement;

import org.simpleframework.xml.ElementList;

import java.util.List;

/**
 * &lt;artistList&gt; of a track or album: the &lt;artist&gt; elements.
 */
public class ArtistList extends InterProcessParamElement {
    @ElementList(inline = true, entry = "artist", required = false)
    private List<Artist> artists;

    @Override
    public String toString() {
        return "ArtistList{" +
                "artists=" + artists +
                '}';
    }
}
