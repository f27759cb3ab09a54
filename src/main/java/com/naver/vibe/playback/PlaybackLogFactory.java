/*
 * Returns a new LinePlaybackLog on each call, typed as PlaybackLog.
 */
package com.naver.vibe.playback;

import com.naver.vibe.playback.log.PlaybackLog;

public class PlaybackLogFactory {

  public static PlaybackLog create() {
    return new LinePlaybackLog();
  }
}
