/*
 * Gson model whose result lists MyAlbum entries with their total count. Result implements
 * ApiResponse: getResult returns the list, and validate passes only when the "myAlbums" key was
 * present.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.MyAlbum;

import java.util.List;

public class MyAlbumListResponse extends JsonResponseWrapper<MyAlbumListResponse.Result> {

    public static class Result implements ApiResponse<List<MyAlbum>> {

        @SerializedName("myAlbums")
        private List<MyAlbum> myAlbums;

        /**
         * Left at 0 when the key is missing, even if the list is present.
         */
        @SerializedName("myAlbumTotalCount")
        private int myAlbumTotalCount;

        public int getMyAlbumTotalCount() {
            return myAlbumTotalCount;
        }

        @Override
        public List<MyAlbum> getResult() {
            return myAlbums;
        }

        @Override
        public boolean validate() {
            return myAlbums != null;
        }
    }


}
