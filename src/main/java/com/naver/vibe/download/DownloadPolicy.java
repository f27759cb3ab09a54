/*
 * Decides whether a device must be registered before downloading.
 */
package com.naver.vibe.download;

public interface DownloadPolicy {
    boolean isDeviceRegistrationNeeded();
}
