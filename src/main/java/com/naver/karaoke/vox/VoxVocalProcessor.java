/*
 * Runs 44.1 kHz stereo 16-bit PCM through the native VoxVocalRemover in 2048-byte blocks inside
 * ExoPlayer's audio pipeline. queueInput buffers the incoming bytes and turns each whole block
 * into per-channel floats. The remover fills the output arrays, which are converted back to
 * little-endian shorts and left for getOutput to hand over once. Bytes short of a block wait in
 * inputBuffer, and queueEndOfStream pads that tail so it can be flushed. When the format is
 * unsupported or the processor is disabled, input passes through untouched.
 */
package com.naver.karaoke.vox;

import android.util.Log;

import com.google.android.exoplayer2.C;
import com.naver.playback.audioprocessor.BaseExoAudioProcessor;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class VoxVocalProcessor extends BaseExoAudioProcessor {

    private static final String TAG = "VoxVocalProcessor";

    /**
     * Created in onConfigured only for the supported format; otherwise it stays null, and reset
     * destroys it.
     */
    private VoxVocalRemover remover;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private ByteArrayOutputStream inputBuffer = new ByteArrayOutputStream();
    private boolean inputEnded;
    private boolean enabled = true;
    private float vocalExtractionRate = 1.0f;
    /**
     * Holds the last sample written for each channel; floatToSample reuses it when the remover
     * returns a value outside -1..1.
     */
    private short previousLeftSample;
    private short previousRightSample;


    @Override
    public void onConfigured() throws ExoAudioProcessorFormatException {
        if (getOutputSampleRateHz() != 44100
                || getOutputChannelCount() != 2
                || getOutputEncoding() != C.ENCODING_PCM_16BIT) {
            Log.e(TAG, "VoxVocalProcessor couldn't support type.. : "
                    + getOutputSampleRateHz()
                    + "_" + getOutputChannelCount()
                    + "_" + getOutputEncoding());
            enabled = false;
            return;
        }

        remover = new VoxVocalRemover();
        remover.start();
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        // Disabled or empty input is passed on as the very buffer received, so getOutput returns
        // the caller's data untouched.
        if (!enabled || !inputBuffer.hasRemaining()) {
            this.outputBuffer = inputBuffer;
            return;
        }
        int remainingBytes = inputBuffer.remaining();
        byte[] inputBytes = new byte[remainingBytes];
        inputBuffer.get(inputBytes);
        this.inputBuffer.write(inputBytes, 0, remainingBytes);
        int inputFFTsize = 2048;
        if (inputFFTsize > this.inputBuffer.size()) {
            return;
        }
        byte[] fftInputByteArray = this.inputBuffer.toByteArray();
        // Only whole blocks are processed. Example: 5000 buffered bytes give outputBufferSize 2
        // and bufferRemainSize 904, so 4096 bytes are processed and 904 stay for the next call.
        int outputBufferSize = fftInputByteArray.length / inputFFTsize;
        int bufferRemainSize = fftInputByteArray.length % inputFFTsize;
        byte[] outputBytes = new byte[outputBufferSize * inputFFTsize];
        for (int i = 0; i < outputBufferSize; i++) {
            byte[] fftInputTempByteArray = new byte[inputFFTsize];
            byte[] vocalRemovedByteArray = new byte[inputFFTsize];
            System.arraycopy(fftInputByteArray, i * inputFFTsize, fftInputTempByteArray, 0, inputFFTsize);
            float[] fftInputFloatLeftArray = new float[inputFFTsize / 2];
            float[] fftInputFloatRightArray = new float[inputFFTsize / 2];
            float[] vocalRemovedMagnitudeLeftArray = new float[inputFFTsize / 2];
            float[] vocalRemovedMagnitudeRightArray = new float[inputFFTsize / 2];
            // Each 4-byte frame is left low, left high, right low, right high. The (short) cast
            // restores the sign, so bytes 0x00, 0x80 give -32768.
            for (int j = 0, k = 0; j < inputFFTsize; j = j + 4, k++) {
                int left = (fftInputTempByteArray[j + 1] & 0xFF) << 8 | fftInputTempByteArray[j] & 0xFF;
                fftInputFloatLeftArray[k] = sampleToFloat((short) left);
                int right = (fftInputTempByteArray[j + 3] & 0xFF) << 8 | fftInputTempByteArray[j + 2] & 0xFF;
                fftInputFloatRightArray[k] = sampleToFloat((short) right);
            }
            // With no remover, the destination arrays keep their zero fill, so the block comes out
            // silent.
            if (remover != null) {
                remover.process(
                        fftInputFloatLeftArray,
                        fftInputFloatRightArray,
                        vocalExtractionRate,
                        vocalRemovedMagnitudeLeftArray, vocalRemovedMagnitudeRightArray
                );
            }
            for (int j = 0, k = 0; j < inputFFTsize; k++, j = j + 4) {
                float vocalRemovedLeft = vocalRemovedMagnitudeLeftArray[k];
                float vocalRemovedRight = vocalRemovedMagnitudeRightArray[k];
                //float to short( 16bit PCM )
                short left = floatToSample(vocalRemovedLeft, previousLeftSample);
                previousLeftSample = left;
                short right = floatToSample(vocalRemovedRight, previousRightSample);
                previousRightSample = right;
                vocalRemovedByteArray[j] = (byte) (left & 0xFF);
                vocalRemovedByteArray[j + 1] = (byte) ((left >> 8) & 0xFF);
                vocalRemovedByteArray[j + 2] = (byte) (right & 0xFF);
                vocalRemovedByteArray[j + 3] = (byte) ((right >> 8) & 0xFF);
            }

            System.arraycopy(vocalRemovedByteArray, 0, outputBytes, i * inputFFTsize, inputFFTsize);
        }
        this.inputBuffer.reset();
        this.inputBuffer.write(fftInputByteArray, fftInputByteArray.length - bufferRemainSize, bufferRemainSize);
        this.outputBuffer =
                ByteBuffer.allocate(outputBufferSize * 2048)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .put(outputBytes, 0, outputBytes.length);
        this.outputBuffer.flip();
    }


    /**
     * Accepts 0 to 1 inclusive; the value is passed to the native remover with every later block.
     */
    public void setVocalExtractionRate(float vocalExtractionRate) {
        if (vocalExtractionRate < 0.0f || vocalExtractionRate > 1.0f) {
            throw new IllegalArgumentException("invalid rate");
        }
        this.vocalExtractionRate = vocalExtractionRate;
    }

    public float getVocalExtractionRate() {
        return this.vocalExtractionRate;
    }

    /**
     * Positive samples are scaled by 32767 and negative ones by 32768, so the full short range
     * maps onto -1..1. For example, 16384 gives about 0.50002 and -16384 gives -0.5.
     */
    private float sampleToFloat(short s) {
        if (s >= 0) {
            return Math.min(s / 32767f, 1f);
        } else {
            return Math.max(s / -32768f * -1f, -1f);
        }
    }

    /**
     * Reverses sampleToFloat, truncating toward zero: 0.5 gives 16383 and -0.5 gives -16384.
     * Values beyond -1..1 return the fallback instead of being clipped.
     */
    private short floatToSample(float f, short fallback) {
        if (f > 1f || f < -1f) {
            return fallback;
        }
        if (f >= 0f) {
            return (short) Math.min(f * 0x7fff, 0x7fff);
        } else {
            return (short) Math.max(f * -0x8000 * -1f, -0x8000);
        }
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public void reset() {
        if (remover != null) {
            remover.destroy();
            remover = null;
        }
        this.inputEnded = false;
        this.vocalExtractionRate = 1.0f;
        previousLeftSample = 0;
        previousRightSample = 0;
    }

    @Override
    public void queueEndOfStream() {
        int tailSize = inputBuffer.size();
        if (enabled && tailSize > 0) {
            // queueInput replaces outputBuffer, so any output not yet taken is saved first and
            // placed ahead of the tail.
            ByteBuffer pending = outputBuffer;
            // Zero padding completes one block. Example: a 904-byte tail gets 1144 zero bytes, and
            // the 2048-byte result is cut back to its first 904 bytes. Only those bytes follow the
            // pending output.
            queueInput(ByteBuffer.wrap(new byte[2048 - tailSize]));
            outputBuffer.limit(tailSize);
            outputBuffer = ByteBuffer.allocate(pending.remaining() + tailSize)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .put(pending)
                    .put(outputBuffer);
            outputBuffer.flip();
        }
        this.inputEnded = true;
    }

    @Override
    public boolean isEnded() {
        // Reports ended only after end of stream was queued and the last output, including a
        // flushed tail, has been taken.
        return this.inputEnded && !outputBuffer.hasRemaining();
    }

    @Override
    public void flush() {
        // Drops pending output, sample history and bytes waiting in inputBuffer.
        this.outputBuffer = EMPTY_BUFFER;
        this.inputBuffer.reset();
        this.inputEnded = false;
        previousLeftSample = 0;
        previousRightSample = 0;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isActive() {
        // Always active, so the processor stays in the chain and setEnable can switch processing
        // on and off between calls to queueInput.
        return true;
    }
}
