/*
 * Gson model whose result carries a single MyAlbum. Result implements ApiResponse, returning the
 * album from getResult and passing validate only when the "myAlbum" key was present.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.MyAlbum;

public class MyAlbumResponse extends JsonResponseWrapper<MyAlbumResponse.Result> {

    public static class Result implements ApiResponse<MyAlbum> {

        @SerializedName("myAlbum")
        private MyAlbum myAlbum;

        @Override
        public MyAlbum getResult() {
            return myAlbum;
        }

        @Override
        public boolean validate() {
            return myAlbum != null;
        }
    }


}
