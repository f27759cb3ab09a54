package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.network.api.constants.SocialFollowResultCode;

/**
 * Answer to a social request that returns no data (disconnect, accept or reject a follow request,
 * delete a received track). It validates only when the result code is SUCCESS.
 */
public class SocialRequestResultResponse extends JsonResponseWrapper<SocialRequestResultResponse.Result> {

    public static class Result {

        @SerializedName("social")
        private SocialResult social;

        public String getCode() {
            return social != null ? social.code : null;
        }
    }

    /**
     * Nested under the "social" key, as in the other social answers.
     */
    public static class SocialResult {

        @SerializedName("code")
        private String code;
    }

    @Override
    public boolean validate() {
        return super.validate() && SocialFollowResultCode.SUCCESS.equals(getResult().getCode());
    }
}
