/*
 * JSON response for users found from contact information. The result's "social" object holds a
 * total count and the found users, and setters allow both to be built or changed in code.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.SocialUser;

import java.util.List;

public class SocialFoundUserListResponse extends JsonResponseWrapper<SocialFoundUserListResponse.Result> {

    public static class Result {

        @SerializedName("social")
        private FoundUserResult foundUserResult;

        public FoundUserResult getFoundUserResult() {
            return foundUserResult;
        }

        public void setFoundUserResult(FoundUserResult foundUserResult) {
            this.foundUserResult = foundUserResult;
        }
    }

    public static class FoundUserResult {

        /**
         * 사용자가 찾은 contact 정보(전화번호 등)를 친구 신청이 가능한 사용자의 총 개수
         */

        @SerializedName("totalFoundCount")
        private int totalFoundCount;

        /**
         * Null when the key is absent. The setters never keep this list and totalFoundCount in
         * step with each other.
         */
        @SerializedName("foundUsers")
        private List<SocialUser> foundUsers;

        public int getTotalFoundCount() {
            return totalFoundCount;
        }

        /**
         * Changes only the count; foundUsers is left untouched, so the two can disagree after an
         * edit.
         */
        public void setTotalFoundCount(int totalFoundCount) {
            this.totalFoundCount = totalFoundCount;
        }

        public List<SocialUser> getFoundUsers() {
            return foundUsers;
        }

        public void setFoundUsers(List<SocialUser> foundUsers) {
            this.foundUsers = foundUsers;
        }
    }
}
