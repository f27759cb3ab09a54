/*
 * Response shape for a billboard list. Result carries the total count and the billboards, read
 * from the billboardsTotalCount and billboards JSON keys.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillboardsResponse extends JsonResponseWrapper<BillboardsResponse.Result> {
    public static class Result {
        /**
         * Stays 0 when the key is absent, because a primitive int cannot be null.
         */
        @SerializedName("billboardsTotalCount")
        private int billboardsTotalCount;

        @SerializedName("billboards")
        private List<Billboard> billboards;

        public int getBillboardsTotalCount() {
            return billboardsTotalCount;
        }

        public List<Billboard> getBillboards() {
            return billboards;
        }
    }
}
