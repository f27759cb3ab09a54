/*
 * Shared tag strings for error, DRM and playback logs, so that log calls and tag-filtered trees
 * match the same exact names.
 */
package com.naver.vibe.util.logger;

public class LogTag {

    //에러 로그.
    public static final String TAG_API_ERROR = "API_ERROR";
    public static final String TAG_API_EXCEPTION = "API_EXCEPTION";
    public static final String TAG_DRM_EXCEPTION = "DRM_EXCEPTION";
    public static final String TAG_DRM_RECOVER = "DRM_RECOVER";

    public static final String TAG_PLAYBACK_LOAD = "PLAYBACK_LOAD";
    public static final String TAG_PLAYBACK_USER_BLOCK = "PLAYBACK_USER_BLOCK";
    public static final String TAG_DEBUG = "DEBUG";
}
