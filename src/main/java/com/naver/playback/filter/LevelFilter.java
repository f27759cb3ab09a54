package com.naver.playback.filter;

/**
 * A filter whose strength is set by one level from 0 to 1.
 */
public interface LevelFilter {
    void setLevel(float level);
}
