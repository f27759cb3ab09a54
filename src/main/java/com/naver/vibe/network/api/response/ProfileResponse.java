/*
 * JSON response whose result object holds one Profile under the "profile" key, exposed through
 * Result.getProfile.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.Profile;

public class ProfileResponse extends JsonResponseWrapper<ProfileResponse.Result> {

    public static class Result {
        @SerializedName("profile")
        private Profile profile;

        public Profile getProfile() {
            return profile;
        }
    }
}
