/*
 * Two source kinds, ONLINE and OFFLINE, carrying the integer codes 0 and 1 that getCode returns.
 */
package com.naver.vibe.playback;

public enum PlaybackLogSourceType {
  ONLINE(0),
  OFFLINE(1);

  private final int code;

  PlaybackLogSourceType(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
