/*
 * String-to-string map of request parameters for a track log, where each setter stores its value
 * under a fixed key. Device and user fields use keys like "deviceType", while per-log fields use
 * keys prefixed with "log.". Calling a setter again replaces the earlier value, and the map can be
 * passed anywhere a Map<String, String> is accepted.
 */
package com.naver.vibe.playback.log;

import java.util.HashMap;

public class LineMusicLogParameter extends HashMap<String, String> {

    private static final String KEY_DEVICE_TYPE = "deviceType";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_LOG_USER_ID = "log.userId";

    /**
     * Per-play values are stored as strings, e.g. setTrackId("123") puts "log.trackId" -> "123";
     * callers format times before passing them.
     */
    private static final String KEY_LOG_TIME = "log.time";
    private static final String KEY_LOG_TRACK_ID = "log.trackId";
    private static final String KEY_LOG_RECORD_TIME = "log.recordTime";
    private static final String KEY_LOG_TOTAL_TIME = "log.totalTime";

    private static final String KEY_LOG_TOKEN = "log.token";
    private static final String KEY_LOG_INFO = "log.info";

    public void setDeviceType(String deviceType) {
        put(KEY_DEVICE_TYPE, deviceType);
    }

    public void setDeviceId(String deviceId) {
        put(KEY_DEVICE_ID, deviceId);
    }

    public void setUserId(String userId) {
        put(KEY_LOG_USER_ID, userId);
    }

    public void setTime(String time) {
        put(KEY_LOG_TIME, time);
    }

    public void setTrackId(String trackId) {
        put(KEY_LOG_TRACK_ID, trackId);
    }

    public void setRecordTime(String recordTime) {
        put(KEY_LOG_RECORD_TIME, recordTime);
    }

    public void setTotalTime(String totalTime) {
        put(KEY_LOG_TOTAL_TIME, totalTime);
    }

    public void setToken(String token) {
        put(KEY_LOG_TOKEN, token);
    }

    public void setInfo(String info) {
        put(KEY_LOG_INFO, info);
    }
}
