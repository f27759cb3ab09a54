package com.naver.vibe.network.api;

/**
 * Offers user data that can change while an app is being run or the device is being used.
 *
 */
public interface RuntimeUserDataDispatcher {

    /**
     * Queried on demand, so each call may return a different value from the last.
     */
    String getToken();

    String getDeviceId();
}
