/*
 * Checked exception for DRM track failures whose message is its ErrorType name, e.g.
 * "DRM_NO_LICENSE", optionally wrapping a cause.
 */
package com.naver.vibe.playback;

public class DrmTrackException extends Exception {

    public enum  ErrorType {
        DRM_NO_KEYSTORE,
        DRM_UNKNOWN_ERROR,
        DRM_EXPIRED_LICENSE,
        DRM_NO_LICENSE
    }

    public DrmTrackException(ErrorType errorType) {
        super(errorType.name());
    }

    public DrmTrackException(ErrorType errorType, Throwable throwable) {
        super(errorType.name(), throwable);
    }
}
