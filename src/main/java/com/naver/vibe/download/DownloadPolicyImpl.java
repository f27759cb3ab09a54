/*
 * Policy that always requires device registration before downloading.
 */
package com.naver.vibe.download;

public class DownloadPolicyImpl implements DownloadPolicy {
    @Override
    public boolean isDeviceRegistrationNeeded() {
        return true;
    }
}
