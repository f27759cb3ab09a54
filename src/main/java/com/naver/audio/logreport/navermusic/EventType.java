package com.naver.audio.logreport.navermusic;

/**
 * Event names of the event log; a record carries the name() of one of these.
 */
public enum EventType {
    PLAY,
    PLAYING,
    PAUSE,
    SEEKING,
    SEEKED,
    SKIP,
    STOP,
    END,
    ERROR
}
