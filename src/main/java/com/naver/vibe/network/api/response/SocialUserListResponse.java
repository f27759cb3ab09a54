/*
 * Wraps a user-list reply whose result holds one "social" object, parsed into the shared
 * SocialUserListResult. When the key is missing, the getter returns null.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public class SocialUserListResponse extends JsonResponseWrapper<SocialUserListResponse.Result> {

    public static class Result {

        @SerializedName("social")
        private SocialUserListResult socialFriendsResult;

        public SocialUserListResult getSocialFriendsResult() {
            return socialFriendsResult;
        }
    }
}
