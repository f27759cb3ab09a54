/*
 * Map of serializable extras attached to a PlaybackSource; it holds the play type string from the
 * track URL response under "playType". getPlayType returns null when the key is unset.
 */
package com.naver.vibe.playback.source;

import java.io.Serializable;
import java.util.HashMap;

public class LineMusicPlaybackSourceExtras extends HashMap<String, Serializable> {

  private static final String KEY_PLAY_TYPE = "playType";

  public String getPlayType() {
    return (String) get(KEY_PLAY_TYPE);
  }

  public void setPlayType(String playType) {
    put(KEY_PLAY_TYPE, playType);
  }
}
