/*
 * Reads a single album from the JSON key album inside the wrapper's Result.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Album;

public class AlbumResponse extends JsonResponseWrapper<AlbumResponse.Result> {

    public static class Result implements ApiResponse<Album> {

        @SerializedName("album")
        private Album album;

        public Album getAlbum() {
            return album;
        }

        @Override
        public Album getResult() {
            return album;
        }

        /**
         * Fails when the album key is missing or null, so getResult is non-null whenever this
         * passes.
         */
        @Override
        public boolean validate() {
            return album != null;
        }
    }
}
