package com.naver.playback.player;

/**
 * Internal state of an {@link AudioPlayer}.
 */
public enum AudioPlayerState {
    IDLE,
    PREPARING,
    PLAYING,
    PAUSED,
    STOPPED,
    COMPLETED,
    ERROR,
    RELEASED
}
