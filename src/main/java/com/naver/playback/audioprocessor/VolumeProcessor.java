/*
 * Scales interleaved 16-bit little-endian PCM by a volume factor and a pan value, and reads the
 * input as two channels. Each sample is decoded, multiplied, cast back to short and written into a
 * new output buffer. That buffer is handed out once by getOutput.
 */
package com.naver.playback.audioprocessor;

import com.naver.playback.utils.HeapByteBufferUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class VolumeProcessor extends BaseExoAudioProcessor {

    /**
     * Multiplier applied to every sample; neither it nor pan is range-checked here.
     */
    private float volume = 1.f;
    /**
     * Positive values attenuate the left channel and negative values the right; 0 leaves both
     * channels as they are.
     */
    private float pan = 0.f;
    private ByteBuffer pendingOutput = EMPTY_BUFFER;

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setPan(float pan) {
        this.pan = pan;
    }

    public float getPan() {
        return pan;
    }

    @Override
    public void onConfigured() {
        // ignore.
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int length = inputBuffer.remaining();
        byte[] input = new byte[length];
        inputBuffer.get(input);
        byte[] outputBytes = new byte[length];
        // Steps one 2-byte sample at a time. i % 4 == 0 marks the first sample of each 4-byte
        // stereo frame.
        for (int i = 0; i < length; i += 2) {
            float panMult = 1f;
            if ((i % 4) == 0) { // left
                if (pan > 0) {
                    // For example, pan 0.25 scales left samples by 0.75 and leaves right samples
                    // untouched.
                    panMult = 1 - pan;
                }
            } else {
                if (pan < 0) {
                    panMult = 1 + pan;
                }
            }
            // Low byte first: bytes 0x10, 0x02 give 0x0210 = 528.
            short value = (short)(((input[i + 1] & 0xFF) << 8) | (input[i] & 0xFF));
            // With volume 0.5 and panMult 0.75, 528 becomes 198.0, which the cast turns into 198.
            short result = (short)(value * volume * panMult);
            outputBytes[i] = (byte)result;
            outputBytes[i + 1] = (byte)(result >> 8);
        }

        // Output bytes are written little-endian but wrapped in native byte order.
        pendingOutput = HeapByteBufferUtils.byteToByteBuffer(outputBytes, ByteOrder.nativeOrder());
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer output = pendingOutput;
        pendingOutput = EMPTY_BUFFER;
        return output;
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
