/*
 * Tracks the audio format last accepted by configure, plus an end-of-stream flag, for an ExoPlayer
 * audio processor whose output format always equals its input format. configure stores a new
 * format and then calls the subclass hook onConfigured, which reads the format back through the
 * getters. reset returns the processor to the unconfigured state, so the next configure runs the
 * hook again.
 */
package com.naver.karaoke.vox;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioProcessor;

public abstract class BaseExoAudioProcessor implements AudioProcessor {
    /**
     * All three hold Format.NO_VALUE until configure accepts a format, and again after reset or
     * after a rejected format.
     */
    private int outputChannelCount = Format.NO_VALUE;
    private int outputSampleRateHz = Format.NO_VALUE;
    private int outputEncoding = Format.NO_VALUE;
    private boolean ended;

    public int getOutputChannelCount() {
        return outputChannelCount;
    }

    public int getOutputEncoding() {
        return outputEncoding;
    }

    public int getOutputSampleRateHz() {
        return outputSampleRateHz;
    }

    @Override
    public AudioFormat configure(AudioFormat audioFormat) throws UnhandledAudioFormatException {
        // A repeat of the stored format returns at once, without running onConfigured a second
        // time.
        if (outputSampleRateHz == audioFormat.sampleRate
                && outputChannelCount == audioFormat.channelCount
                && outputEncoding == audioFormat.encoding) {
            return audioFormat;
        }

        outputSampleRateHz = audioFormat.sampleRate;
        outputChannelCount = audioFormat.channelCount;
        outputEncoding = audioFormat.encoding;

        // A subclass rejection reaches ExoPlayer as UnhandledAudioFormatException, and the stored
        // format fields are cleared so the same format is tried again.
        try {
            onConfigured();
        } catch (ExoAudioProcessorFormatException e) {
            outputSampleRateHz = Format.NO_VALUE;
            outputChannelCount = Format.NO_VALUE;
            outputEncoding = Format.NO_VALUE;
            throw new UnhandledAudioFormatException(audioFormat);

        }

        // The input format is handed back unchanged, because no resampling or re-encoding happens
        // here.
        return audioFormat;
    }

    public abstract void onConfigured() throws ExoAudioProcessorFormatException;

    @Override
    public void queueEndOfStream() {
        ended = true;
    }

    @Override
    public boolean isEnded() {
        return ended;
    }

    @Override
    public void flush() {
        ended = false;
    }

    @Override
    public void reset() {
        outputChannelCount = Format.NO_VALUE;
        outputSampleRateHz = Format.NO_VALUE;
        outputEncoding = Format.NO_VALUE;
        ended = false;
    }

    public static class ExoAudioProcessorFormatException extends Exception {

    }
}
