/*
 * JSON response to a follow action, whose result's "social" object gives a status code and a
 * follow display status. Setters let the result be built or changed in code.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.api.constants.FollowDisplayStatus;

public class SocialFollowResultResponse extends JsonResponseWrapper<SocialFollowResultResponse.Result> {

    public static class Result {

        @SerializedName("social")
        private FollowRequestResult followRequestResult;

        public FollowRequestResult getFollowRequestResult() {
            return followRequestResult;
        }

        public void setFollowRequestResult(FollowRequestResult followRequestResult) {
            this.followRequestResult = followRequestResult;
        }
    }

    public static class FollowRequestResult {

        @SerializedName("code")
        private String code;

        @SerializedName("followDisplayStatus")
        private String followDisplayStatus;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Does not return the raw field: it passes the field through
         * FollowDisplayStatus.Companion.toSafeFollowDisplayStatus. Callers therefore see the
         * converted value, not necessarily what was parsed or set.
         */
        @FollowDisplayStatus
        public String getFollowDisplayStatus() {
            return FollowDisplayStatus.Companion.toSafeFollowDisplayStatus(followDisplayStatus);
        }

        /**
         * Stores the value as given; the conversion happens only when the getter reads it.
         */
        public void setFollowDisplayStatus(@FollowDisplayStatus String followDisplayStatus) {
            this.followDisplayStatus = followDisplayStatus;
        }
    }

}
