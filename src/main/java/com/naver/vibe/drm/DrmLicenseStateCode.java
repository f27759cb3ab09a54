/*
 * License state codes; only HAS_VALID_LICENSE is positive, and the failure codes are negative.
 */
package com.naver.vibe.drm;

public @interface DrmLicenseStateCode {
    int HAS_VALID_LICENSE = 1;
    int EXPIRED_LICENSE = -1;
    int HAS_NO_LICENSE = -2;
    int INVALID_FILE = -8;
    int UNKNOWN_ERROR = -9;
}
