/*
 * JSON response whose result holds a shortened URL under "shortUrl", null when absent.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

public class ShareUrlResponse extends JsonResponseWrapper<ShareUrlResponse.Result> {

    public static class Result {

        @SerializedName("shortUrl")
        private String shortUrl;

        public String getShortUrl() {
            return shortUrl;
        }
    }
}
