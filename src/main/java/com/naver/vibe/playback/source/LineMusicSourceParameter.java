/*
 * Query map for the track URL request. The constructor presets three fixed entries: service type
 * ANDROID, AAC supported Y and secure Y. LineMusicSourceLoader then adds the device type, device
 * id, track id and media source type through the setters. As a HashMap, it stores a null value as
 * is, and a repeated setter call replaces the earlier value.
 */
package com.naver.vibe.playback.source;

import java.util.HashMap;

public class LineMusicSourceParameter extends HashMap<String, String> {

  private static final String KEY_SERVICE_TYPE = "play.serviceType";
  private static final String KEY_AAC_SUPPORTED = "play.aacSupported";
  private static final String KEY_SECURE = "play.secure";
  private static final String KEY_DEVICE_TYPE = "deviceType";
  private static final String KEY_DEVICE_ID = "deviceId";
  private static final String KEY_PLAY_TRACK_ID = "playtrackId";
  private static final String KEY_MEDIA_SOURCE_TYPE = "play.mediaSourceType";

  public LineMusicSourceParameter() {
    super();
    put(KEY_SERVICE_TYPE, "ANDROID");
    put(KEY_AAC_SUPPORTED, "Y");
    put(KEY_SECURE, "Y");
  }

  public void setDeviceType(String deviceType) {
    put(KEY_DEVICE_TYPE, deviceType);
  }

  public void setDeviceId(String deviceId) {
    put(KEY_DEVICE_ID, deviceId);
  }

  public void setTrackId(String trackId) {
    put(KEY_PLAY_TRACK_ID, trackId);
  }

  public void setMediaSourceType(String type) {
    put(KEY_MEDIA_SOURCE_TYPE, type);
  }
}
