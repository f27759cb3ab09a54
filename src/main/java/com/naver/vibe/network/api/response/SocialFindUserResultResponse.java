/*
 * JSON response whose result holds one social user under the "user" key, null when no user object
 * is returned.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.SocialUser;

public class SocialFindUserResultResponse extends JsonResponseWrapper<SocialFindUserResultResponse.Result> {

    public static class Result {

        @SerializedName("user")
        private SocialUser mSocialUser;

        public SocialUser getSocialUser() {
            return mSocialUser;
        }
    }

}
