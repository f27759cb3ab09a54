/*
 * JSON response whose result object holds a single playlist under the "playlist" key, read through
 * Result.getPlaylist.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Playlist;

public class PlaylistResponse extends JsonResponseWrapper<PlaylistResponse.Result> {

    public static class Result {
        @SerializedName("playlist")
        private Playlist playlist;

        public Playlist getPlaylist() {
            return playlist;
        }
    }
}
