/*
 * Parses an artist's albums and their total count from JSON; unlike AlbumListResult, it has no XML
 * annotations.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Album;

import java.util.List;

public class ArtistAlbumListResponse extends JsonResponseWrapper<ArtistAlbumListResponse.Result> {

    public static class Result implements ApiResponse<List<Album>> {

        @SerializedName("albumTotalCount")
        private int albumTotalCount;

        @SerializedName("albums")
        private List<Album> albums;

        public int getAlbumTotalCount() {
            return albumTotalCount;
        }

        public List<Album> getAlbums() {
            return albums;
        }

        @Override
        public List<Album> getResult() {
            return albums;
        }

        /**
         * Always passes, so getResult may still return null when the albums key is absent, and
         * callers must handle that.
         */
        @Override
        public boolean validate() {
            return true;
        }
    }
}
