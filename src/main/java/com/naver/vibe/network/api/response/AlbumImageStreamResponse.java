/*
 * Maps a JSON urlList string array into albumImageStreams inside the wrapper's Result.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlbumImageStreamResponse extends JsonResponseWrapper<AlbumImageStreamResponse.Result> {

    public static class Result {

        /**
         * When urlList is absent, Gson leaves this list null.
         */
        @SerializedName("urlList")
        private List<String> albumImageStreams;

        public List<String> getAlbumImageStreams() {
            return albumImageStreams;
        }
    }
}
