/*
 * JSON response whose result holds the social profile configuration under the "social" key, null
 * when absent.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.SocialProfileConfig;

public class SocialConfigResultResponse extends JsonResponseWrapper<SocialConfigResultResponse.Result> {

    public static class Result {
        @SerializedName("social")
        private SocialProfileConfig socialProfileConfig;

        public SocialProfileConfig getSocialProfileConfig() {
            return socialProfileConfig;
        }
    }

}
