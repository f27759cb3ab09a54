/*
 * Maps an agreement reply whose result holds an "agree" object with a flag and a web URL.
 */
package com.naver.vibe.network.api.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UserAgreeResponse extends JsonResponseWrapper<UserAgreeResponse.Result> {

    public static class UserAgree {

        @SerializedName("isAgree")
        private String isAgree;

        @SerializedName("agreeWebUrl")
        private String agreeWebUrl;

        /**
         * The flag arrives as text, and only an exact "Y" counts as agreed; "N", "y" or a missing
         * value all return false.
         */
        public boolean isAgree() {
            return TextUtils.equals(isAgree, "Y");
        }

        public String getAgreeWebUrl() {
            return agreeWebUrl;
        }
    }

    public static class Result {

        @SerializedName("agree")
        private UserAgree agree;

        public UserAgree getAgree() {
            return agree;
        }
    }

}
