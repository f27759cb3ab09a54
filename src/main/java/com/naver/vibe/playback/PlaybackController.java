/*
 * Contract for moving to the next or previous track, flagged by whether the user asked.
 */
package com.naver.vibe.playback;

public interface PlaybackController {
  void next(boolean fromUser) throws PlaybackNotPlayableException;
  void prev(boolean fromUser) throws PlaybackNotPlayableException;
}
