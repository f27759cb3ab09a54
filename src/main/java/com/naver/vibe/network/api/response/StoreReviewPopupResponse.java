/*
 * Maps a reply that carries a single flag: the JSON key "isReviewed" fills the field reviewed, and
 * an absent key reads false.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public final class StoreReviewPopupResponse extends JsonResponseWrapper<StoreReviewPopupResponse.Result> {

    public static class Result {

        @SerializedName("isReviewed")
        private boolean reviewed;

        public boolean isReviewed() {
            return reviewed;
        }
    }
}
