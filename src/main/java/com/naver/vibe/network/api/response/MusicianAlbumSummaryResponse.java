/*
 * Gson model whose result wraps a MusicianAlbumSummary, which in turn holds a list of AlbumType
 * entries from "albumTypes".
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.AlbumType;

import java.util.List;

public class MusicianAlbumSummaryResponse extends JsonResponseWrapper<MusicianAlbumSummaryResponse.Result> {

    public static class Result {

        @SerializedName("musicianAlbumSummary")
        private MusicianAlbumSummary musicianAlbumSummary;

        /**
         * Callers reach the album types in two steps and must check each level for null, since any
         * missing key leaves that level unset.
         */
        public MusicianAlbumSummary getMusicianAlbumSummary() {
            return musicianAlbumSummary;
        }
    }

    public static class MusicianAlbumSummary {

        @SerializedName("albumTypes")
        private List<AlbumType> albumTypes;

        public List<AlbumType> getAlbumTypes() {
            return albumTypes;
        }
    }
}
