package com.naver.playback.audioprocessor;

import java.nio.ByteBuffer;

/**
 * Receives the PCM format and a copy of each buffer that passes through a
 * {@link DeliveryPcmAudioProcessor}. Calls come from the playback thread.
 */
public interface PcmAudioProcessorCallback {
    void onConfigure(int sampleRateHz, int channelCount, int encoding);

    void onQueueInput(ByteBuffer inputBuffer);
}
