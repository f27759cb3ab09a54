/*
 * Same pattern for the deviceInfo key: Result returns it from getResult, and validate fails when
 * the response carried no device info.
 */
package com.naver.vibe.network.api.response;

import com.google.gson.annotations.SerializedName;
import com.naver.vibe.repository.model.DeviceInfo;

public class DeviceInfoResponse extends JsonResponseWrapper<DeviceInfoResponse.Result> {
    public static class Result implements ApiResponse<DeviceInfo> {
        @SerializedName("deviceInfo")
        private DeviceInfo deviceInfo;

        @Override
        public DeviceInfo getResult() {
            return deviceInfo;
        }

        @Override
        public boolean validate() {
            return deviceInfo != null;
        }
    }
}
