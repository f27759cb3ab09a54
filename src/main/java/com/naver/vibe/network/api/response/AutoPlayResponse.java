/*
 * Parses a status string and a list of track id strings. Result does not implement ApiResponse and
 * has no validation, so either field may be null when its key is absent.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutoPlayResponse extends JsonResponseWrapper<AutoPlayResponse.Result> {

    public static class Result {

        @SerializedName("status")
        private String status;

        @SerializedName("trackIds")
        private List<String> trackIds;

        public String getStatus() {
            return status;
        }

        public List<String> getTrackIds() {
            return trackIds;
        }
    }
}
