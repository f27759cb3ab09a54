package com.naver.audioeditor.data;

/**
 * Size in bytes and duration of a loaded WAV file, as reported with its waveform.
 */
public class SoundFileData {

    public final long fileSize;
    public final long durationMilliSeconds;

    public SoundFileData(long fileSize, long durationMilliSeconds) {
        this.fileSize = fileSize;
        this.durationMilliSeconds = durationMilliSeconds;
    }
}
