package com.naver.playback.loop;

/**
 * One loop sample: a raw audio resource recorded at a known tempo, played at the given volume.
 */
public interface ILoopSample {
    int getId();

    float getBpm();

    long getDuration();

    float getVolume();

    int getRawResId();
}
