package com.naver.playback.loop;

/**
 * Chooses the loop sample that fits a tempo.
 */
public interface LoopSampler {
    ILoopSample findAdjacentLoopSample(float bpm);
}
