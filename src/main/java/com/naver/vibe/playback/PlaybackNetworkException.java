package com.naver.vibe.playback;

/**
 * 네트워크 문제로 재생할 수 없는 경우
 */
 class PlaybackNetworkException extends PlaybackNotPlayableException {
  /**
   * A subtype, so any catch of PlaybackNotPlayableException also catches this network case.
   */
  public PlaybackNetworkException() {
    super();
  }
}
