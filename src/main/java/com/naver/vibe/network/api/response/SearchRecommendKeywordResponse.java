/*
 * JSON response for recommended search keywords, whose result wraps a SacResult under "sacResult".
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.SacResult;

/**
 * "result": {
 * "sacResult": {
 * "searchQuery": "방탄",
 * "genres": [
 */
public class SearchRecommendKeywordResponse extends JsonResponseWrapper<SearchRecommendKeywordResponse.Result> {

    /**
     * Implements ApiResponse so the nested result can be unwrapped directly. validate fails when
     * sacResult is missing or null.
     */
    public static class Result implements ApiResponse<SacResult> {

        @SerializedName("sacResult")
        private SacResult results;

        @Override
        public SacResult getResult() {
            return results;
        }

        @Override
        public boolean validate() {
            return results != null;
        }
    }
}
