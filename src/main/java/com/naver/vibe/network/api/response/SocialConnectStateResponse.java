/*
 * JSON response reporting whether a social account is connected. The result's "social" object maps
 * to SocialConnectState, whose code can be compared with the SocialConnectStateCode constants.
 * Public setters on both classes let callers build or adjust a state in code instead of parsing
 * it.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * {
 * "result":{
 * "social":{
 * "code":"NOT_CONNECTED",
 * "socialType":"INSTAGRAM"
 * }
 * }
 * }
 */
public class SocialConnectStateResponse extends JsonResponseWrapper<SocialConnectStateResponse.Result> {

    public static class Result {
        @SerializedName("social")
        private SocialConnectState socialConnectState;

        public SocialConnectState getSocialConnectState() {
            return socialConnectState;
        }

        public void setSocialConnectState(SocialConnectState socialConnectState) {
            this.socialConnectState = socialConnectState;
        }

    }

    /**
     * Mutable holder with a public no-arg constructor; every field stays null when its key is
     * missing.
     */
    public static class SocialConnectState {
        public SocialConnectState() {

        }

        /**
         * Kept exactly as sent; nothing restricts it to the SocialConnectStateCode values, so
         * unexpected codes pass through unchanged.
         */
        @SerializedName("code")
        private String code;

        @SerializedName("socialType")
        private String socialType;

        @SerializedName("socialId")
        private String socialId;

        @SerializedName("message")
        private String message;

        public String getCode() {
            return code;
        }

        public String getSocialType() {
            return socialType;
        }

        public String getSocialId() {
            return socialId;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setSocialType(String socialType) {
            this.socialType = socialType;
        }

        public void setSocialId(String socialId) {
            this.socialId = socialId;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Prints all four fields in quotes; null fields appear as the text null.
         */
        @Override
        public String toString() {
            return "SocialConnectState{" +
                    "code='" + code + '\'' +
                    ", socialType='" + socialType + '\'' +
                    ", socialId='" + socialId + '\'' +
                    ", message='" + message + '\'' +
                    '}';
        }
    }

    /**
     * Annotation type with no elements, used as a container for string constants; its members are
     * implicitly public static final.
     */
    public @interface SocialConnectStateCode {
        String NOT_CONNECTED = "NOT_CONNECTED";
        String CONNECTED = "CONNECTED";
    }
}
