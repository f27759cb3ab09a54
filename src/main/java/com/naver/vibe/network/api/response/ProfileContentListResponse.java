/*
 * JSON response whose result carries a list of social profile contents together with a total count
 * reported by the server.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.SocialProfileContent;

import java.util.List;

public class ProfileContentListResponse extends JsonResponseWrapper<ProfileContentListResponse.Result> {

    public static class Result {

        /**
         * Read from the payload, not computed from profileContents, so the two may differ; it
         * stays 0 when the key is absent.
         */
        @SerializedName("totalCount")
        private int totalCount;

        @SerializedName("profileContents")
        private List<SocialProfileContent> profileContents;

        public int getTotalCount() {
            return totalCount;
        }

        public List<SocialProfileContent> getProfileContents() {
            return profileContents;
        }
    }
}
