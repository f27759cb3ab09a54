/*
 * Parses an AuthInfo object from the JSON key authInfo; validate fails when that key is missing or
 * null, so getResult is non-null after validation passes.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.AuthInfo;

public class AuthInfoResponse extends JsonResponseWrapper<AuthInfoResponse.Result> {

    public static class Result implements ApiResponse<AuthInfo> {

        @SerializedName("authInfo")
        private AuthInfo authInfo;

        @Override
        public AuthInfo getResult() {
            return authInfo;
        }

        @Override
        public boolean validate() {
            return authInfo != null;
        }
    }
}
