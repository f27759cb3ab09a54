/*
 * Reads a playlist list that arrives either at the top level or nested inside a "result" object.
 * Both getters prefer the top-level list and fall back to the nested one.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Playlist;

import java.util.List;

public class PlaylistListResult {
    @SerializedName("result")
    private PlaylistResult result;

    @SerializedName("playlists")
    private List<Playlist> playlists;

    @SerializedName("playlistCount")
    private int playlistCount;

    /**
     * The branch depends on whether playlists is null, not on the count. If the top-level list is
     * absent and result carries playlistCount 5, the result is 5. If both are absent, the result
     * is 0.
     */
    public int getPlaylistCount() {
        if (playlists != null) {
            return playlistCount;
        } else if (null != result) {
            return result.playlistCount;
        }
        return 0;
    }

    public List<Playlist> getPlaylists() {
        if (playlists != null) {
            return playlists;
        } else if (null != result) {
            return result.playlists;
        }

        // Null when neither shape carries a list.
        return null;
    }

    private static class PlaylistResult {
        @SerializedName("playlists")
        private List<Playlist> playlists;

        @SerializedName("playlistCount")
        private int playlistCount;
    }
}
