package com.naver.audioeditor.data;

/**
 * A sound file with its duration in seconds and its (expected) size in bytes.
 */
public class ResultFileData {

    public final String path;
    public final long durationSeconds;
    public final long size;

    public ResultFileData(String path, long durationSeconds, long size) {
        this.path = path;
        this.durationSeconds = durationSeconds;
        this.size = size;
    }
}
