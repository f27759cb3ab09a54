/*
 * Audio processor that scales each 16-bit sample to 70 percent and passes it through a
 * second-order high-pass filter. queueInput converts the whole chunk to floats, filters every
 * sample and stores the result, which getOutput hands out once before replacing it with
 * EMPTY_BUFFER. In stereo the two sets of history arrays alternate with each interleaved sample,
 * so left and right keep separate filter state. onConfigured sets the stereo flag from the channel
 * count; flush and reset clear pending output, the end flag and all histories.
 */
package com.naver.playback.filter;

import com.naver.playback.audioprocessor.BaseExoAudioProcessor;
import com.naver.playback.utils.ArraysUtils;
import com.naver.playback.utils.HeapByteBufferUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class HighPassFilterProcessor extends BaseExoAudioProcessor implements LevelFilter {

    /**
     * These hold the previous two inputs and outputs across calls. flush() and reset() clear
     * them. In stereo the other channel's state is kept in the second pair.
     */
    private float[] inputHistory = new float[2];
    private float[] outputHistory = new float[3];
    private float[] otherInputHistory = new float[2];
    private float[] otherOutputHistory = new float[3];

    /**
     * Fixed resonance factor used by filterSample; no method in this class changes it.
     */
    private float q = 1.0f;
    private float cutoffFrequency = 60f;

    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private boolean stereo = false;
    private boolean ended;

    /**
     *
     *
     * cutoffFrequency= 60Hz ~ 6000Hz
     *
     * @param level = 0 ~ 1 값
     */
    @Override
    public void setLevel(float level) {
        // Maps level linearly onto 60 to 6000 Hz; for example level 0.5 gives 60 + 2970 = 3030 Hz.
        // The level is not clamped, so a value outside 0 to 1 gives a cutoff outside that range.
        cutoffFrequency = 60f + (5940f * level);
    }

    /**
     *
     * @param frequency 주파수 할당 값
     *
     */
    public void setFrequency(float frequency) {
        // Zero leaves the current cutoff unchanged; any other value, including a negative one, is
        // used as given.
        if (frequency == 0f)
            return;
        cutoffFrequency = frequency;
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

        float atteunationFactor = 0.7f;

        // Reads each byte pair as a little-endian signed 16-bit sample, scales it by 0.7 and
        // writes it back in the same byte order; for example 1000 becomes 700.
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
            filteredSamples[i] = filterSample(floatArray[i]);
            if (stereo) {
                // Swapping after every sample makes interleaved samples L, R, L, R use alternating
                // history sets, so each channel is filtered against its own past values.
                swapChannelHistories();
            }
        }


        // Any output not yet taken by getOutput is overwritten, not appended to.
        outputBuffer = HeapByteBufferUtils.shortToByteBuffer(filteredSamples, ByteOrder.nativeOrder());
    }

    private void swapChannelHistories() {
        float[] in = inputHistory;
        inputHistory = otherInputHistory;
        otherInputHistory = in;
        float[] out = outputHistory;
        outputHistory = otherOutputHistory;
        otherOutputHistory = out;
    }

    private void clearHistories() {
        Arrays.fill(inputHistory, 0f);
        Arrays.fill(outputHistory, 0f);
        Arrays.fill(otherInputHistory, 0f);
        Arrays.fill(otherOutputHistory, 0f);
    }

    private short filterSample(float input) {

        // Fc is the tangent of pi times cutoff over sample rate; at 3030 Hz and a 44100 Hz rate
        // that is tan(0.2158), about 0.219.
        float Fc = (float) Math.tan((Math.PI * cutoffFrequency) / getOutputSampleRateHz());

        float K = Fc * q;

        float a0 = 1 / (1 + K + Fc * Fc);

        float a1 = -2 * a0;

        float a2 = a0;

        float b1 = 2 * a0 * (Fc * Fc - 1);

        float b2 = (1 - K + Fc * Fc) * a0;

        // Biquad step: the current and two previous inputs are weighted by a0, a1 and a2, and the
        // two previous outputs are fed back through b1 and b2.
        float output = (a0 * input) + (a1 * inputHistory[0]) + (a2 * inputHistory[1])
                - (b1 * outputHistory[0]) - (b2 * outputHistory[1]);

        // Histories shift only after the output is computed, because the formula needs the values
        // left by the previous call.
        inputHistory[1] = inputHistory[0];
        inputHistory[0] = input;

        outputHistory[2] = outputHistory[1];
        outputHistory[1] = outputHistory[0];
        outputHistory[0] = output;

        return (short) outputHistory[0];

    }

    @Override
    public void queueEndOfStream() {
        // Only raises the flag; nothing is held back, since each queueInput already produced its
        // full output.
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
        clearHistories();
    }


    @Override
    public void reset() {
        outputBuffer = EMPTY_BUFFER;
        ended = false;
        clearHistories();
    }

    @Override
    public boolean isActive() {
        // Always active, so every buffer passes through this processor whatever the level.
        return true;
    }
}
