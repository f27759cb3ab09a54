/*
 * Gson model whose wrapped result carries one Lyric from the "lyric" key, which is null when that
 * key is missing.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Lyric;

public class LyricsResponse extends JsonResponseWrapper<LyricsResponse.Result> {

    public static class Result {

        @SerializedName("lyric")
        private Lyric lyric;

        public Lyric getLyric() {
            return lyric;
        }

    }

}
