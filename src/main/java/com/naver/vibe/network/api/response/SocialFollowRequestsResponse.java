package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.SocialUser;

import java.util.List;

public class SocialFollowRequestsResponse extends JsonResponseWrapper<SocialFollowRequestsResponse.Result> {

    public static class Result {

        /**
         * The request list sits under the "social" key, not directly in the result.
         */
        @SerializedName("social")
        private FollowRequestsResult followRequestsResult;

        public FollowRequestsResult getFollowRequestsResult() {
            return followRequestsResult;
        }
    }

    public static class FollowRequestsResult {

        /**
         * 사용자가 받은 친구신청 정보 총 개수
         */

        @SerializedName("totalRequestCount")
        private int totalRequestCount;

        /**
         * "최근 n일 동안" 친구신청 정보 개수
         * 최근 친구 신청이 없는 경우,
         * 이 필드는 사라지고 len 길이 기반 page 처리를 하면 됨
         */
        @SerializedName("resultRequestCount")
        private String resultRequestCount;

        @SerializedName("requests")
        private List<SocialUser> users;

        public int getTotalRequestCount() {
            return totalRequestCount;
        }

        /**
         * Returned unparsed as a string; null when the server drops the field.
         */
        public String getResultRequestCount() {
            return resultRequestCount;
        }

        public List<SocialUser> getUsers() {
            return users;
        }
    }
}
