/*
 * Gson model whose result is a list of artists. Result implements ApiResponse, so callers fetch
 * the list through getResult and test it with validate. validate passes only when the "artists"
 * key was present.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Artist;

import java.util.List;

public class InterestSettingResponse extends JsonResponseWrapper<InterestSettingResponse.Result> {

    public static class Result implements ApiResponse<List<Artist>> {

        @SerializedName("artists")
        private List<Artist> artists;

        @Override
        public List<Artist> getResult() {
            return artists;
        }

        @Override
        public boolean validate() {
            return artists != null;
        }
    }

}
