/*
 * Holds a list of track id strings and a list of Track objects, filled from the JSON keys trackIds
 * and trackList, and is marked for Parcel conversion.
 */
package com.naver.vibe.repository.model.magazine.element;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Track;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public final class TrackElement extends Element {
    @SerializedName(value = "trackIds")
    List<String> trackIds;
    @SerializedName(value = "trackList")
    List<Track> trackList;

    public List<String> getTrackIds() {
        return trackIds;
    }

    public List<Track> getTrackList() {
        return trackList;
    }
}
