/*
 * Keeps the last accepted input format and an end-of-stream flag for pass-through processors.
 * configure returns the input format unchanged as the output format. It calls the onConfigured
 * hook only when sample rate, channel count or encoding differ from the stored ones. reset clears
 * the stored format, so the next configure calls the hook again. flush clears only the ended flag.
 */
package com.naver.playback.audioprocessor;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioProcessor;

public abstract class BaseExoAudioProcessor implements AudioProcessor {
    private boolean ended;
    /**
     * Stays NO_VALUE until the first successful configure, and again after reset or a rejected
     * format.
     */
    private int outputChannelCount = Format.NO_VALUE;
    private int outputSampleRateHz = Format.NO_VALUE;
    private int outputEncoding = Format.NO_VALUE;

    public int getOutputChannelCount() {
        return this.outputChannelCount;
    }

    public int getOutputEncoding() {
        return this.outputEncoding;
    }

    public int getOutputSampleRateHz() {
        return this.outputSampleRateHz;
    }

    @Override
    public AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        // A repeated identical format returns early, so subclasses see onConfigured only once per
        // distinct format.
        if (this.outputSampleRateHz == inputAudioFormat.sampleRate && this.outputChannelCount == inputAudioFormat.channelCount && this.outputEncoding == inputAudioFormat.encoding) {
            return inputAudioFormat;
        } else {
            // The fields are set before the hook runs, so the getters already return the new
            // format inside onConfigured.
            this.outputSampleRateHz = inputAudioFormat.sampleRate;
            this.outputChannelCount = inputAudioFormat.channelCount;
            this.outputEncoding = inputAudioFormat.encoding;
            try {
                onConfigured();
            } catch (ExoAudioProcessorFormatException e) {
                // The rollback means a later configure with the same format retries the hook
                // instead of matching the stale values and being skipped.
                this.outputSampleRateHz = Format.NO_VALUE;
                this.outputChannelCount = Format.NO_VALUE;
                this.outputEncoding = Format.NO_VALUE;
                throw new UnhandledAudioFormatException(inputAudioFormat);
            }
            return inputAudioFormat;
        }
    }

    @Override
    public void queueEndOfStream() {
        this.ended = true;
    }

    @Override
    public boolean isEnded() {
        return this.ended;
    }

    @Override
    public void flush() {
        this.ended = false;
    }

    @Override
    public void reset() {
        this.outputChannelCount = Format.NO_VALUE;
        this.outputSampleRateHz = Format.NO_VALUE;
        this.outputEncoding = Format.NO_VALUE;
        this.ended = false;
    }

    /**
     * Subclasses reject the current format by throwing. configure then turns this into
     * UnhandledAudioFormatException.
     */
    public abstract void onConfigured() throws ExoAudioProcessorFormatException;

    public static class ExoAudioProcessorFormatException extends Exception {
    }
}
