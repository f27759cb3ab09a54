/*
 * Gson model for a mixtape reply. The result nests a SubResult holding the playlists, next to an
 * event message string.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Playlist;

import java.util.List;

public class MixTapeResponse extends JsonResponseWrapper<MixTapeResponse.Result> {

    public static final class Result {
        @SerializedName("playlistResult")
        SubResult playlistResult;

        @SerializedName("eventMessage")
        String eventMessage;

        /**
         * Returns the nested SubResult, so callers reach playlists through
         * getPlaylistResultResult().getPlaylists() and must check both levels for null.
         */
        public SubResult getPlaylistResultResult() {
            return playlistResult;
        }

        public String getEventMessage() {
            return eventMessage;
        }
    }

    public static final class SubResult {
        @SerializedName("playlists")
        List<Playlist> playlists;

        public List<Playlist> getPlaylists() {
            return playlists;
        }
    }
}
