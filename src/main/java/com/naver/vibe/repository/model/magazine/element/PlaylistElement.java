/*
 * Holds a playlist entry as both a playlist id and the full Playlist object, each mapped from the
 * JSON key of the same name, and is marked for Parcel conversion.
 */
package com.naver.vibe.repository.model.magazine.element;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Playlist;

import org.parceler.Parcel;

@Parcel
public final class PlaylistElement extends Element {
    @SerializedName(value = "playListId")
    String playListId;
    @SerializedName(value = "playlist")
    Playlist playlist;

    public String getPlayListId() {
        return playListId;
    }

    public Playlist getPlaylist() {
        return playlist;
    }
}
