/*
 * Wraps the SolMusicOne engine as an ExoPlayer audio processor that transforms interleaved 16-bit
 * PCM in frames of 2048 samples per channel. onConfigured checks the format, sizes the buffers and
 * sets the engine up once. queueInput collects incoming samples in a shared buffer, runs each
 * complete frame through the engine and exposes the results through getOutput. Parameter changes
 * only set an atomic dirty flag, and the next processed frame pushes the current params to the
 * engine. When disabled, input is handed back untouched as output.
 */
package com.naver.audio.eq;

import com.gaudiolab.solmusicone.SolMusicOne;
import com.google.android.exoplayer2.C;
import com.naver.playback.audioprocessor.BaseExoAudioProcessor;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.logging.PlaybackLogger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SolMusicOne wrapper as ExoPlayer audio processor. Only supports 16-bit PCM.
 */
class SolMusicOneProcessor extends BaseExoAudioProcessor {
    private static final String TAG = "b";

    /**
     * False means bypass: queueInput returns the incoming buffer itself as output.
     */
    private boolean enabled;

    // core
    private SolMusicOne core;
    /**
     * Set by the setters and cleared in processFrames, so each batch of changes leads to one
     * core.update.
     */
    private AtomicBoolean paramsDirty; // params dirty
    /**
     * True between setupCore and resetCore or destroyCore. onConfigured allocates buffers and sets
     * up the engine only while it is false.
     */
    private AtomicBoolean coreActive; // whether the core is set up
    private SolAudioEffectParams params;
    private byte[] setupData;

    // format info
    private int channelCount;
    private int sampleRate;
    /**
     * Number of samples, not bytes, in one engine frame across all channels.
     */
    private int frameLength;
    private int bytesPerSample;

    // buffers
    private short[] inputFrame;
    private short[] outputFrame;
    private ByteBuffer directOutput;
    private ShortBuffer outputShortBuffer;
    private ShortBuffer inputBuffer; // shared input buffer
    /**
     * Samples held in inputBuffer that the engine has not yet received. After processFrames this
     * is always below frameLength.
     */
    private int pendingSamples;
    private ByteBuffer output;
    private boolean inputEnded;

    public SolMusicOneProcessor(AudioEffectParams original, byte[] setupData) {
        PlaybackLogger.d(TAG, "### SolMusicOneProcessor() : " + original);

        channelCount = -1;
        sampleRate = -1;

        output = EMPTY_BUFFER;
        directOutput = EMPTY_BUFFER;
        pendingSamples = 0;
        SolAudioEffectParams params = null;
        if (original != null) params = original.resolveEffectParams(SolAudioEffectParams.class);

        if (params != null) {
            this.params = params;
            this.enabled = true;
        } else {
            this.params = new SolAudioEffectParams();
            this.enabled = false;
        }

        this.setupData = setupData;
        this.coreActive = new AtomicBoolean(false);
        this.paramsDirty = new AtomicBoolean(false);
        this.core = new SolMusicOne();
        this.core.init();

        PlaybackLogger.d(TAG, "getVersion : " + this.core.getVersion());
        PlaybackLogger.d(TAG, "setLogLevel : " + this.core.setLogLevel(4));
        markParamsDirty();
    }

    @Override
    public void onConfigured() throws ExoAudioProcessorFormatException {
        // Only 16-bit PCM is accepted; any other encoding throws.
        if (getOutputEncoding() != C.ENCODING_PCM_16BIT) {
            throw new ExoAudioProcessorFormatException();
        } else if (coreActive.get() && (this.sampleRate != getOutputSampleRateHz() || this.channelCount != getOutputChannelCount())) {
            // resetCore clears coreActive, so the block below reallocates buffers and sets up
            // again for the new rate and channel count.
            resetCore();
        }

        this.sampleRate = getOutputSampleRateHz();
        this.channelCount = getOutputChannelCount();
        // 2048 samples per channel in one engine frame
        this.frameLength = channelCount * 2048;
        this.bytesPerSample = 2;

        int frameByteSize = frameLength * bytesPerSample; // frameLength * sizeof(int16_t)
        // For stereo, frameLength is 4096 samples, frameByteSize is 8192, and bufferSize is 8192 *
        // 2 * 10 = 163,840. That value is the input buffer's capacity in samples and half of
        // directOutput's size in bytes.
        int bufferSize = frameByteSize * channelCount * 10;

        if (!coreActive.get()) {
            // allocate only single time.
            allocateBuffers(bufferSize);
            setupCore();
        }
    }

    private void allocateBuffers(int bufferSize) {
        this.inputFrame = new short[frameLength];
        this.outputFrame = new short[frameLength];
        this.inputBuffer = ShortBuffer.allocate(bufferSize);
        // A direct buffer in native order. outputShortBuffer is a view onto the same memory, so
        // shorts written there become output bytes.
        this.directOutput = ByteBuffer.allocateDirect(bufferSize * bytesPerSample)
                .order(ByteOrder.nativeOrder());
        this.outputShortBuffer = directOutput.asShortBuffer();
        // Both buffers are flipped while empty, so before any processing the output has nothing
        // remaining.
        this.directOutput.flip();
        this.outputShortBuffer.flip();
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        if (!enabled) {
            // bypass mode
            output = inputBuffer;
        } else if (inputBuffer.hasRemaining()) {
            int inputSize = inputBuffer.remaining();

            // 1. enlarge shared buffer size
            if (this.inputBuffer.capacity() < inputSize) {
                this.inputBuffer.flip();
                ShortBuffer oldBuffer = ShortBuffer.allocate(this.inputBuffer.limit());
                oldBuffer.put(this.inputBuffer);
                oldBuffer.position(0);
                allocateBuffers(inputSize);
                this.inputBuffer.put(oldBuffer);
                oldBuffer.clear();
            }

            // 2. fill shared buffer
            directOutput.clear();
            outputShortBuffer.clear();
            // asShortBuffer reads from the incoming buffer's position without moving it, which is
            // why the position is advanced by hand at the end.
            this.inputBuffer.put(inputBuffer.asShortBuffer());
            this.inputBuffer.flip();
            pendingSamples += inputSize / bytesPerSample;
            // For stereo, 10,000 bytes are 5,000 samples. That gives one frame of 4,096 samples,
            // and 904 samples wait for the next call.
            int frameCount = pendingSamples / frameLength;

            // 3. call to native
            processFrames(frameCount);
            // compact moves the leftover samples to the front and returns the buffer to write mode
            // for the next put.
            this.inputBuffer.compact();

            // 4. post process
            directOutput.flip();
            outputShortBuffer.flip();
            // The output holds only completed frames, so it is empty when no full frame was ready.
            output = directOutput;

            // set current position (for complete operation)
            inputBuffer.position(inputBuffer.position() + inputSize);
        }
    }

    private void processFrames(int frameCount) {
        for (int i = 0; i < frameCount; i++) {
            // The frame is consumed even when the core is inactive. It then produces no output,
            // but pendingSamples still drops by frameLength.
            inputBuffer.get(inputFrame, 0, frameLength);

            if (coreActive.get()) {
                // apply pending parameter changes before rendering
                if (paramsDirty.compareAndSet(true, false)) {
                    int res = core.update(
                            params.getRenderingType(),
                            params.getEleqVolume(),
                            params.isEqualizer(),
                            params.getGlobalGainDb(),
                            params.getEqBands(), params.getUpmixerType(),
                            params.getReverbIntensity(),
                            params.isDrc(),
                            params.isLimiter(),
                            params.getLoudnessType(),
                            params.getLoudnessMode(),
                            params.isAlbumMode(),
                            params.getTargetLoudness(),
                            params.getEnvironmentNoiseOffset()
                    );
                    PlaybackLogger.d("[GaudioSolMusicOne] ", "update_parameters : " + res);
                }

                core.runShort(inputFrame, outputFrame);
                outputShortBuffer.put(outputFrame);
                // Keeps directOutput's byte position equal to two bytes per short written, so the
                // later flip exposes exactly the processed bytes.
                directOutput.position(outputShortBuffer.position() * bytesPerSample);
            }
            pendingSamples -= frameLength;
        }
    }

    @Override
    public ByteBuffer getOutput() {
        return output;
    }

    @Override
    public boolean isEnded() {
        // Reports ended as soon as end of stream is queued; leftover samples short of a full frame
        // are never processed.
        return inputEnded;
    }

    @Override
    public void flush() {
        // buffer clear
        this.output = EMPTY_BUFFER;
        // Drops buffered input; the engine itself is flushed only if it has been set up.
        this.inputBuffer.clear();
        this.pendingSamples = 0;
        this.inputEnded = false;
        flushCore();
    }

    @Override
    public void reset() {
        inputEnded = false;
        sampleRate = -1;
        channelCount = -1;
        // Clearing the format means the next onConfigured compares against nothing stale.
        // destroyCore leaves coreActive false, so that call sets up the engine again.
        directOutput = EMPTY_BUFFER;

        destroyCore();
    }

    @Override
    public void queueEndOfStream() {
        this.inputEnded = true;
    }

    /**
     * if enable is false then input passes through unprocessed.
     *
     * @param enable enable
     */
    public void setEnabled(boolean enable) {
        PlaybackLogger.d(TAG, "### setEnable() : " + enable);
        this.enabled = enable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setSetupData(byte[] setupData) {
        this.setupData = setupData;
        // setupData reaches the engine only through setupCore; here it just makes the next frame
        // run core.update with the current params.
        paramsDirty.compareAndSet(false, true);
    }

    public void setParams(SolAudioEffectParams params) {
        this.params = params;
        paramsDirty.compareAndSet(false, true);
    }

    private void markParamsDirty() {
        paramsDirty.compareAndSet(false, true);
    }

    public void setEleqVolume(float eleqVolume) {
        // Writes into the current params object, which after setParams is the caller's own
        // instance.
        this.params.setEleqVolume(eleqVolume);
        paramsDirty.compareAndSet(false, true);
    }

    @Override
    public boolean isActive() {
        // Always active, so ExoPlayer routes audio here even in bypass; bypass is handled inside
        // queueInput.
        return true;
    }

    /**
     * Passes equalizer on and DRC off regardless of params. After construction, the dirty mark set
     * in the constructor makes the first processed frame send the params' own flags through
     * core.update.
     */
    private void setupCore() {
        if (!coreActive.get()) {
            coreActive.compareAndSet(false, true);
            // call setup!
            int result = core.setup(channelCount, sampleRate, 2048,
                    params.getRenderingType(),
                    params.getEleqVolume(), true, params.getGlobalGainDb(),
                    params.getEqBands(),
                    params.getUpmixerType(), params.getReverbIntensity(), false, params.isLimiter(), params.getLoudnessType(), params.getLoudnessMode(),
                    params.isAlbumMode(), params.getTargetLoudness(), params.getEnvironmentNoiseOffset(), setupData
            );
            PlaybackLogger.v(TAG, "setupCore : " + result);
        }
    }

    private void destroyCore() {
        if (coreActive.get()) {
            this.coreActive.compareAndSet(true, false);
            int result = core.destroy();
            PlaybackLogger.d(TAG, "destroyCore : " + result);
        }
    }

    private void resetCore() {
        if (coreActive.get()) {
            this.coreActive.compareAndSet(true, false);
            // Clears coreActive, so the next onConfigured allocates buffers and runs setupCore
            // again; flushCore leaves it set.
            int result = core.reset();
            PlaybackLogger.d(TAG, "resetCore : " + result);
        }
    }

    private void flushCore() {
        if (coreActive.get()) {
            int result = core.flush();
            PlaybackLogger.d(TAG, "flushCore : " + result);
        }
    }
}
