/*
 * Collects the fields of a video streaming log request as keyed string values, each setter writing
 * one RestApiParameterKey entry through put. newInstance presets the device type and the video
 * source type. validate accepts any state, so callers fill in the remaining fields themselves,
 * such as device, user, video id and times.
 */
package com.naver.vibe.network.api.request.param;

public class VideoStreamingLogParameter extends RestApiParameter {

    private VideoStreamingLogParameter() {
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance, and it
     * always has both defaults stored. A later setDeviceType or setVideoSourceType call puts a new
     * value under the same key.
     */
    public static VideoStreamingLogParameter newInstance() {
        VideoStreamingLogParameter parameter = new VideoStreamingLogParameter();
        parameter.setDeviceType("LINEMUSIC_ANDROID");
        parameter.setVideoSourceType("MV_720P");
        return parameter;
    }

    public void setDeviceId(String deviceId) {
        put(RestApiParameterKey.DEVICE_ID, deviceId);
    }

    public void setDeviceType(String deviceType) {
        put(RestApiParameterKey.DEVICE_TYPE, deviceType);
    }

    public void setUserId(String userId) {
        put(RestApiParameterKey.LOG_USER_ID, userId);
    }

    public void setTime(String time) {
        put(RestApiParameterKey.LOG_TIME, time);
    }

    public void setVideoId(String videoId) {
        put(RestApiParameterKey.LOG_VIDEO_ID, videoId);
    }

    public void setEndTime(String endTime) {
        put(RestApiParameterKey.LOG_END_TIME, endTime);
    }

    public void setTotalTime(String totalTime) {
        put(RestApiParameterKey.LOG_TOTAL_TIME, totalTime);
    }

    public void setVideoSourceType(String videoSourceType) {
        put(RestApiParameterKey.LOG_VIDEO_SOURCE_TYPE, videoSourceType);
    }

    public void setInfo(String info) {
        put(RestApiParameterKey.LOG_INFO, info);
    }

    public void setToken(String token) {
        put(RestApiParameterKey.LOG_TOKEN, token);
    }

    @Override
    protected boolean validate() {
        return true;
    }
}
