/*
 * Passes PCM through unchanged while handing a copy of each chunk to a callback. Every input chunk
 * is copied into a new direct little-endian buffer. A duplicate of that copy goes to the callback,
 * and the copy itself becomes the next output. Format changes reach the callback through the base
 * class's onConfigured hook.
 */
package com.naver.playback.audioprocessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class DeliveryPcmAudioProcessor extends BaseExoAudioProcessor {

    private final PcmAudioProcessorCallback callback;
    private ByteBuffer pendingOutput = EMPTY_BUFFER;

    public DeliveryPcmAudioProcessor(PcmAudioProcessorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfigured() {
        // Reached only from BaseExoAudioProcessor.configure when the format changes, after the
        // getters already hold it.
        callback.onConfigure(getOutputSampleRateHz(), getOutputChannelCount(), getOutputEncoding());
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        final int newBufferSize = inputBuffer.remaining();
        final ByteBuffer newCopy = ByteBuffer.allocateDirect(newBufferSize);
        newCopy.order(ByteOrder.LITTLE_ENDIAN);
        // put drains inputBuffer to its limit, which the caller sees as fully consumed input.
        newCopy.put(inputBuffer);
        ((Buffer) newCopy).flip();

        // The duplicate shares the bytes but keeps its own position and limit, so the callback can
        // read it without advancing the buffer returned by getOutput.
        ByteBuffer newReference = newCopy.duplicate();
        callback.onQueueInput(newReference);
        // Only the latest chunk is kept, so getOutput must run between queueInput calls or the
        // earlier chunk is lost.
        pendingOutput = newCopy;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public ByteBuffer getOutput() {
        // Each chunk is handed out once; later calls return EMPTY_BUFFER until new input arrives.
        ByteBuffer outputBuffer = pendingOutput;
        pendingOutput = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public void flush() {
        super.flush();
        pendingOutput = EMPTY_BUFFER;
    }

    @Override
    public void reset() {
        super.reset();
        pendingOutput = EMPTY_BUFFER;
    }
}
