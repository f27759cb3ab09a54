package com.naver.vibe.repository.model;

import com.naver.vibe.repository.model.item.TrackItem;

import java.util.List;

/**
 * A downloaded playlist read from the download database. It carries its tracks as TrackItems that
 * point at the stored files, instead of the server's Track list.
 */
public class LocalPlaylist extends Playlist {

    private transient List<TrackItem> trackItems;

    public List<TrackItem> getTrackItems() {
        return trackItems;
    }

    public void setTrackItems(List<TrackItem> trackItems) {
        this.trackItems = trackItems;
    }
}
