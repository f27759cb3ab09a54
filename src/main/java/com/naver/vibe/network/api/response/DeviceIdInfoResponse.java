/*
 * Response whose Result exposes the deviceIdInfo JSON object as its ApiResponse result. validate
 * passes only when that object was present and non-null.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.DeviceIdInfo;

public class DeviceIdInfoResponse extends JsonResponseWrapper<DeviceIdInfoResponse.Result> {
    public static class Result implements ApiResponse<DeviceIdInfo> {
        @SerializedName("deviceIdInfo")
        private DeviceIdInfo deviceIdInfo;

        @Override
        public DeviceIdInfo getResult() {
            return deviceIdInfo;
        }

        @Override
        public boolean validate() {
            return deviceIdInfo != null;
        }
    }
}
