package com.naver.playback.aec;

import java.nio.ByteBuffer;

/**
 * Receives the PCM of the renderer that is active for echo cancellation: its format when it
 * starts, each buffer it renders, and its end.
 */
public interface AecStateCallback {
    void onInit(int sampleRateHz, int channelCount, int encoding);

    void onRendering(ByteBuffer inputBuffer);

    void onRelease();
}
