/*
 * Maps the JSON reply to a social track send. The wrapper's result nests a "social" object that
 * holds a code, a message and image links. The single "imageUrl" and the "imageUrls" list are read
 * independently, so either one stays null when the reply leaves it out.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialTrackSendResponse extends JsonResponseWrapper<SocialTrackSendResponse.Result> {

    public static class Result {

        @SerializedName("social")
        private SocialTrackSendResult socialTrackSendResult;

        public SocialTrackSendResult getSocialTrackSendResult() {
            return socialTrackSendResult;
        }
    }

    public static class SocialTrackSendResult {

        /**
         * The code is kept as a raw string, and nothing in this class checks its value.
         */
        @SerializedName("code")
        private String code;

        @SerializedName("imageUrls")
        private List<String> imageUrls;

        @SerializedName("imageUrl")
        private String imageUrl;

        @SerializedName("message")
        private String message;

        public String getCode() {
            return code;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMessage() {
            return message;
        }
    }
}
