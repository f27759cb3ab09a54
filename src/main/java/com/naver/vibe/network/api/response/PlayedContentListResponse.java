/*
 * Gson model for a played-content listing. The result holds PlayedContent entries from
 * "playedContents" and their total from "playedContentsTotalCount".
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.PlayedContent;

import java.util.List;

public class PlayedContentListResponse extends JsonResponseWrapper<PlayedContentListResponse.Result> {

    public static class Result {
        @SerializedName("playedContents")
        private List<PlayedContent> playedContents;

        /**
         * This total is separate from the list and is not checked against its size. A missing key
         * reads as 0.
         */
        @SerializedName("playedContentsTotalCount")
        private int playedContentsTotalCount;

        public int getPlayedContentsTotalCount() {
            return playedContentsTotalCount;
        }

        public List<PlayedContent> getPlayedContents() {
            return playedContents;
        }
    }
}
