/*
 * Fluent parameters for a download request: each setter returns this, so calls chain, e.g.
 * newInstance().setTrackId(id).setDeviceId(device).
 */
package com.naver.vibe.network.api.request.param;

public class DownloadParameter extends RestApiParameter {

    public static DownloadParameter newInstance() {
        return new DownloadParameter();
    }

    public DownloadParameter setTrackId(String trackId) {
        put(RestApiParameterKey.TRACK_ID, trackId);
        return this;
    }

    public DownloadParameter setDeviceId(String deviceId) {
        put(RestApiParameterKey.DEVICE_ID, deviceId);
        return this;
    }

    /**
     * Only true writes Y under IS_EQ; false writes nothing and leaves any Y from an earlier call
     * in place.
     */
    public DownloadParameter setEnabledNormalizeEq(boolean enabledNormalizeEq) {
        if (enabledNormalizeEq) {
            put(RestApiParameterKey.IS_EQ, "Y");
        }
        return this;
    }

    public String getTrackId() {
        return get(RestApiParameterKey.TRACK_ID);
    }

    @Override
    protected boolean validate() {
        return true;
    }
}
