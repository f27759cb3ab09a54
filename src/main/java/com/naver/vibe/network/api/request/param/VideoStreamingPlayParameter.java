/*
 * Query parameters for a video streaming play request. newInstance sets the play video source type
 * from VIDEO_SOURCE_TYPE and a fixed device type, and callers then add the device and video ids.
 */
package com.naver.vibe.network.api.request.param;

public class VideoStreamingPlayParameter extends RestApiParameter {

    /**
     * VideoStreamingLogParameter.newInstance writes the same text as its own literal, so changing
     * this constant does not change the log request.
     */
    public static final String VIDEO_SOURCE_TYPE = "MV_720P";

    private VideoStreamingPlayParameter() {
    }

    public static VideoStreamingPlayParameter newInstance() {
        VideoStreamingPlayParameter parameter = new VideoStreamingPlayParameter();
        parameter.setPlayVideoSourceType(VIDEO_SOURCE_TYPE);
        parameter.setDeviceType("LINEMUSIC_ANDROID");
        return parameter;
    }

    public void setDeviceId(String deviceId) {
        put(RestApiParameterKey.DEVICE_ID, deviceId);
    }

    public void setDeviceType(String deviceType) {
        put(RestApiParameterKey.DEVICE_TYPE, deviceType);
    }

    public void setPlayVideoId(String playVideoId) {
        put(RestApiParameterKey.PLAY_VIDEO_ID, playVideoId);
    }

    public void setPlayVideoSourceType(String playVideoSourceType) {
        put(RestApiParameterKey.PLAY_VIDEO_SOURCE_TYPE, playVideoSourceType);
    }

    @Override
    protected boolean validate() {
        return true;
    }
}
