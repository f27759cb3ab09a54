/*
 * Gson model whose result carries a list of track ids and an expiry time. The expiry time is read
 * as a long and is 0 when missing.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthlyTrackResponse extends JsonResponseWrapper<MonthlyTrackResponse.Result> {

    public static final class Result {
        @SerializedName("expiredTime")
        long expiredTime;
        @SerializedName("trackIds")
        List<String> trackIds;

        public long getExpiredTime() {
            return expiredTime;
        }

        public List<String> getTrackIds() {
            return trackIds;
        }
    }

}
