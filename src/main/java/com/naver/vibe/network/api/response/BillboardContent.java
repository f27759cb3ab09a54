/*
 * Holds the item a billboard links to, with one field per kind, each filled by Gson from the
 * matching JSON key. Any of the fields may be null when the JSON leaves out its key, so callers
 * check each getter they use.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.Station;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.model.magazine.Magazine;

import org.parceler.Parcel;

@Parcel
public class BillboardContent {
    @SerializedName("video")
    Video video;

    @SerializedName("station")
    Station station;

    /**
     * The JSON key is live, while the field and getter use the lineLiveContent name.
     */
    @SerializedName("live")
    LineLiveContent lineLiveContent;

    @SerializedName("playlist")
    Playlist playlist;

    @SerializedName("album")
    Album album;

    @SerializedName("magazine")
    Magazine magazine;

    public Station getStation() {
        return station;
    }

    public Playlist getPlaylist() {
        return playlist;
    }

    public Album getAlbum() {
        return album;
    }

    public Video getVideo() {
        return video;
    }

    public Magazine getMagazine() {
        return magazine;
    }

    public LineLiveContent getLineLiveContent() {
        return lineLiveContent;
    }

    /**
     * Only sets the playlist, so the built content has every other field null.
     */
    public static final class Builder {
        private Playlist playlist;

        public Builder setPlaylist(Playlist playlist) {
            this.playlist = playlist;
            return this;
        }

        public BillboardContent build() {
            BillboardContent content = new BillboardContent();
            content.playlist = this.playlist;
            return content;
        }
    }
}
