/*
 * JSON response whose result wraps an artist auto-complete result stored under "sacResult".
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.ArtistSacResult;

/**
 * "result": {
 * "sacResult": {
 * "searchQuery": "방탄",
 * "groups": [
 */
public class SearchArtistAutoCompleteKeywordResponse extends JsonResponseWrapper<SearchArtistAutoCompleteKeywordResponse.Result> {

    /**
     * Implements ApiResponse itself, so callers can unwrap the nested sacResult and check it.
     * validate fails when that key is missing or null.
     */
    public static class Result implements ApiResponse<ArtistSacResult> {

        @SerializedName("sacResult")
        private ArtistSacResult results;

        @Override
        public ArtistSacResult getResult() {
            return results;
        }

        @Override
        public boolean validate() {
            return results != null;
        }
    }
}
