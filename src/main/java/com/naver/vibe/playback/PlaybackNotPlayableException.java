/*
 * Checked exception the controllers throw when nothing can be played; the message is optional.
 */
package com.naver.vibe.playback;

public class PlaybackNotPlayableException extends Exception {
  public PlaybackNotPlayableException() {
    super();
  }

  public PlaybackNotPlayableException(String message) {
    super(message);
  }
}
