/*
 * Builds push registration parameters; the constructor presets platform type GCM and an OS value
 * made of Android followed directly by Build.VERSION.RELEASE, with no separator. Setters return
 * this for chaining. Both activation flags are stored as Y or N and read back by comparing with Y.
 */
package com.naver.vibe.network.api.request.param;

import android.os.Build;
import android.text.TextUtils;

public class PushParameter extends RestApiParameter {

    private static final String PLAT_FORM_TYPE = "GCM";

    private static final String OS_PREFIX = "Android";

    public static PushParameter newInstance() {
        return new PushParameter();
    }

    public PushParameter() {
        put(RestApiParameterKey.PLATFORM_TYPE, PLAT_FORM_TYPE);
        put(RestApiParameterKey.OS, OS_PREFIX + Build.VERSION.RELEASE);
    }

    /**
     * A null or empty device id removes the key rather than storing it.
     */
    public PushParameter setDeviceId(String deviceId) {
        put(RestApiParameterKey.DEVICE_ID, deviceId);
        return this;
    }

    public PushParameter setDeviceToken(String deviceToken) {
        put(RestApiParameterKey.DEVICE_TOKEN, deviceToken);
        return this;
    }

    public PushParameter setActivated(boolean activated) {
        put(RestApiParameterKey.IS_ACTIVATED, activated ? "Y" : "N");
        return this;
    }

    public PushParameter setMarketingActivated(boolean activated) {
        put(RestApiParameterKey.IS_MARKETING_ACTIVATED, activated ? "Y" : "N");
        return this;
    }

    public PushParameter setRouteType(String type) {
        put(RestApiParameterKey.ROUTE_TYPE, type);
        return this;
    }

    /**
     * TextUtils.equals accepts null, so an unset flag reads as false, the same as N.
     */
    public boolean isActivated() {
        return TextUtils.equals(get(RestApiParameterKey.IS_ACTIVATED), "Y");
    }

    public boolean isMarketingActivated() {
        return TextUtils.equals(get(RestApiParameterKey.IS_MARKETING_ACTIVATED), "Y");
    }

    public String getDeviceId() {
        return get(RestApiParameterKey.DEVICE_ID);
    }

    public String getDeviceToken() {
        return get(RestApiParameterKey.DEVICE_TOKEN);
    }

    @Override
    public boolean validate() {
        return true;
    }
}
