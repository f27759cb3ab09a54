/*
 * Audio processor that scales each 16-bit sample to 80 percent and passes it through a
 * second-order low-pass filter. queueInput filters the whole chunk into one output buffer, which
 * getOutput returns once before resetting it to EMPTY_BUFFER. In stereo, odd-indexed samples are
 * filtered with the right-channel history by swapping those arrays in for that sample only and
 * back afterwards. flush and reset both clear pending output, the end flag and all histories.
 */
package com.naver.playback.filter;

import com.naver.playback.audioprocessor.BaseExoAudioProcessor;
import com.naver.playback.utils.ArraysUtils;
import com.naver.playback.utils.HeapByteBufferUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class LowPassFilterProcessor extends BaseExoAudioProcessor implements LevelFilter {

    /**
     * The previous two inputs and outputs persist across calls. flush() and reset() clear
     * them.
     */
    private float[] inputHistory = new float[2];
    private float[] outputHistory = new float[3];
    /**
     * Right-channel state, swapped into inputHistory and outputHistory only while an odd-indexed
     * stereo sample is filtered.
     */
    private float[] rightInputHistory = new float[2];
    private float[] rightOutputHistory = new float[3];

    private float q = 1.0f;
    private float cutoffFrequency = 12000f;

    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private boolean stereo = false;
    private boolean ended;

    /**
     *
     *
     * cutoffFrequency = 30hz ~ 12000hz
     *
     * @param level  = 0 ~ 1에 값
     */
    @Override
    public void setLevel(float level) {
        // Level 0 gives 12000 Hz and level 1 gives 30 Hz; for example level 0.5 gives 12000 - 5985
        // = 6015 Hz. Levels outside 0 to 1 are not clamped.
        cutoffFrequency = 12000 - (level * 11970f);
    }

    /**
     *
     * @param frequency 최소 30hz
     *
     */
    public void setFrequency(float frequency) {
        // Values below 30 Hz, including zero and negatives, are raised to 30 Hz.
        cutoffFrequency = Math.max(frequency, 30f);
    }

    @Override
    public void onConfigured() {
        if (getOutputChannelCount() == 2) {
            stereo = true;
        } else {
            stereo = false;
        }
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {

        int position = inputBuffer.remaining();

        byte[] flippedData = new byte[position];

        // 앞에서 부터 데이터를 하나씩 읽도록 합니다.
        inputBuffer.get(flippedData);

        byte[] attenuated = new byte[flippedData.length];

        float atteunationFactor = 0.8f;

        // Each little-endian 16-bit sample is scaled by 0.8 and written back in the same byte
        // order; for example -1000 becomes -800.
        for (int i = 0; i < flippedData.length; i += 2) {
            short value = (short) (((short) flippedData[i + 1] & 0xFF) << 8 | ((short) flippedData[i] & 0xFF));

            short atteunatedValue = (short) (value * atteunationFactor);


            attenuated[i] = (byte) atteunatedValue;
            attenuated[i + 1] = (byte) (atteunatedValue >> 8);
        }

        short[] toShorts = ArraysUtils.byteToShort(attenuated);

        float[] floatArray;

        floatArray = ArraysUtils.shortToFloat(toShorts);

        short[] filteredSamples = new short[floatArray.length];
        for (int i = 0; i < floatArray.length; i++) {
            // Interleaved stereo places right samples at odd indexes; swapping before and after
            // leaves the left history in place for the next even sample.
            boolean right = stereo && (i % 2 == 1);
            if (right) swapChannelHistory();
            filteredSamples[i] = filterSample(floatArray[i]);
            if (right) swapChannelHistory();
        }


        outputBuffer = HeapByteBufferUtils.shortToByteBuffer(filteredSamples, ByteOrder.nativeOrder());
    }

    private void swapChannelHistory() {
        float[] in = inputHistory;
        inputHistory = rightInputHistory;
        rightInputHistory = in;
        float[] out = outputHistory;
        outputHistory = rightOutputHistory;
        rightOutputHistory = out;
    }

    private void clearHistory() {
        Arrays.fill(inputHistory, 0f);
        Arrays.fill(outputHistory, 0f);
        Arrays.fill(rightInputHistory, 0f);
        Arrays.fill(rightOutputHistory, 0f);
    }

    private short filterSample(float input) {


        // The reciprocal tangent grows as the cutoff falls; at 6015 Hz and a 44100 Hz rate,
        // tan(0.4285) is about 0.457, so Fc is about 2.19.
        float Fc = 1.0f / (float) Math.tan((Math.PI * cutoffFrequency) / getOutputSampleRateHz());

        float K = Fc * q;

        float a0 = 1 / (1 + K + Fc * Fc);

        // a1 is positive here, unlike the high-pass form, so neighbouring inputs add together and
        // slow changes pass through.
        float a1 = 2 * a0;

        float a2 = a0;

        float b1 = 2 * a0 * (1 - Fc * Fc);

        float b2 = (1 - K + Fc * Fc) * a0;

        float output = (a0 * input) + (a1 * inputHistory[0]) + (a2 * inputHistory[1])
                - (b1 * outputHistory[0]) - (b2 * outputHistory[1]);

        // Histories shift only after the output is computed, because the formula reads the values
        // from the previous call.
        inputHistory[1] = inputHistory[0];
        inputHistory[0] = input;

        outputHistory[2] = outputHistory[1];
        outputHistory[1] = outputHistory[0];
        outputHistory[0] = output;

        return (short) outputHistory[0];

    }

    @Override
    public void queueEndOfStream() {
        // Only raises the flag; each queueInput has already produced its full output, so nothing
        // is held back.
        ended = true;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public boolean isEnded() {
        return ended;
    }

    @Override
    public void flush() {
        outputBuffer = EMPTY_BUFFER;
        ended = false;
        clearHistory();
    }

    @Override
    public void reset() {
        outputBuffer = EMPTY_BUFFER;
        ended = false;
        clearHistory();
    }


    @Override
    public boolean isActive() {
        // Always active, so every buffer passes through this processor whatever the level.
        return true;
    }
}
